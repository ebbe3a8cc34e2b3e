package unnamed;

/**
 * The disclosure banner's renderer message (AdDisclosureBannerState holds it; AdOverlayPresenter passes
 * the ad's disclosure renderer, which it names AdDisclosureRenderer).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AdDisclosureBannerRenderer extends FieldlessMessage {
    public static final AdDisclosureBannerRenderer DEFAULT_INSTANCE;

    static {
        final AdDisclosureBannerRenderer defaultInstance = new AdDisclosureBannerRenderer();
        registerDefaultInstance(AdDisclosureBannerRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AdDisclosureBannerRenderer() {
    }

    @Override
    protected AdDisclosureBannerRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdDisclosureBannerRenderer newInstance() {
        return new AdDisclosureBannerRenderer();
    }
}
