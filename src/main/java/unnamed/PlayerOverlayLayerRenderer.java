package unnamed;

/**
 * The value of the PlayerOverlayLayerRendererExtension extension on RendererMessage. Its field
 * numbers appear nowhere in the tree, so its message info lists no fields.
 */
public final class PlayerOverlayLayerRenderer extends FieldlessMessage {
    public static final PlayerOverlayLayerRenderer DEFAULT_INSTANCE;

    static {
        final PlayerOverlayLayerRenderer defaultInstance = new PlayerOverlayLayerRenderer();
        registerDefaultInstance(PlayerOverlayLayerRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlayerOverlayLayerRenderer() {
    }

    @Override
    protected PlayerOverlayLayerRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlayerOverlayLayerRenderer newInstance() {
        return new PlayerOverlayLayerRenderer();
    }
}
