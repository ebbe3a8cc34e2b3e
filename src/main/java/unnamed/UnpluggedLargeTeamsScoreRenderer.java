package unnamed;

/**
 * The large teams score renderer (carried on a renderer message as extension 181397422).
 * Not on the wire: numbers unknown, so its message info lists no fields.
 */
public final class UnpluggedLargeTeamsScoreRenderer extends FieldlessMessage {
    public static final UnpluggedLargeTeamsScoreRenderer defaultInstance;

    static {
        final UnpluggedLargeTeamsScoreRenderer instance = new UnpluggedLargeTeamsScoreRenderer();
        registerDefaultInstance(UnpluggedLargeTeamsScoreRenderer.class, defaultInstance = instance);
    }

    private UnpluggedLargeTeamsScoreRenderer() {
    }

    @Override
    protected UnpluggedLargeTeamsScoreRenderer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected UnpluggedLargeTeamsScoreRenderer newInstance() {
        return new UnpluggedLargeTeamsScoreRenderer();
    }
}
