package unnamed;

/**
 * The layout renderer an ad slot of type SLOT_TYPE_BELOW_PLAYER_IMMERSIVE carries, stored as renderer
 * extension 357104971 (BelowPlayerImmersiveAdLayoutRendererOuterClass).
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields; callers get the class, its default instance, builder and parser.
 */
public final class BelowPlayerImmersiveAdLayoutRenderer extends FieldlessMessage {
    public static final BelowPlayerImmersiveAdLayoutRenderer DEFAULT_INSTANCE;

    static {
        final BelowPlayerImmersiveAdLayoutRenderer defaultInstance = new BelowPlayerImmersiveAdLayoutRenderer();
        registerDefaultInstance(BelowPlayerImmersiveAdLayoutRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BelowPlayerImmersiveAdLayoutRenderer() {
    }

    @Override
    protected BelowPlayerImmersiveAdLayoutRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BelowPlayerImmersiveAdLayoutRenderer newInstance() {
        return new BelowPlayerImmersiveAdLayoutRenderer();
    }
}
