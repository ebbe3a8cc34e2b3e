package unnamed;

/**
 * The brand interaction renderer message an ad overlay's brand state carries (AdOverlayPresenter hands
 * in the ad's beacons message for it). Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class and its default instance.
 */
public final class BrandInteractionRenderer extends FieldlessMessage {
    public static final BrandInteractionRenderer DEFAULT_INSTANCE;

    static {
        final BrandInteractionRenderer defaultInstance = new BrandInteractionRenderer();
        registerDefaultInstance(BrandInteractionRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BrandInteractionRenderer() {
    }

    @Override
    protected BrandInteractionRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrandInteractionRenderer newInstance() {
        return new BrandInteractionRenderer();
    }
}
