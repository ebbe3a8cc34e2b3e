package unnamed;

/**
 * The lens fantasy renderer (carried on a renderer message as extension 259760887).
 * Not on the wire: numbers unknown, so its message info lists no fields.
 */
public final class UnpluggedLensFantasyRenderer extends FieldlessMessage {
    public static final UnpluggedLensFantasyRenderer defaultInstance;

    static {
        final UnpluggedLensFantasyRenderer instance = new UnpluggedLensFantasyRenderer();
        registerDefaultInstance(UnpluggedLensFantasyRenderer.class, defaultInstance = instance);
    }

    private UnpluggedLensFantasyRenderer() {
    }

    @Override
    protected UnpluggedLensFantasyRenderer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected UnpluggedLensFantasyRenderer newInstance() {
        return new UnpluggedLensFantasyRenderer();
    }
}
