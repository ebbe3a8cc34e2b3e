package unnamed;

/**
 * The below-player ad layout renderer message, carried as a renderer extension (BelowPlayerAdLayoutRendererOuterClass.belowPlayerAdLayoutRenderer).
 * Its field numbers appear nowhere in the tree, so it is written with none: callers get the class and its
 * default instance.
 */
public final class BelowPlayerAdLayoutRenderer extends FieldlessMessage {
    public static final BelowPlayerAdLayoutRenderer DEFAULT_INSTANCE;

    static {
        final BelowPlayerAdLayoutRenderer defaultInstance = new BelowPlayerAdLayoutRenderer();
        registerDefaultInstance(BelowPlayerAdLayoutRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BelowPlayerAdLayoutRenderer() {
    }

    @Override
    protected BelowPlayerAdLayoutRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BelowPlayerAdLayoutRenderer newInstance() {
        return new BelowPlayerAdLayoutRenderer();
    }
}
