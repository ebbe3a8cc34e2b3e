package unnamed;

/**
 * The sample config of the client config's settings (ExperimentSettings.sampleConfig): the
 * event dispatcher's level is sampleRate times windowSize. Its field numbers appear nowhere, so
 * both are plain Java fields, not on the wire, that stay at zero.
 */
public final class SampleConfig extends FieldlessMessage {
    public static final SampleConfig DEFAULT;

    /** Not on the wire: number unknown. */
    public int sampleRate;
    /** Not on the wire: number unknown. */
    public int windowSize;

    static {
        final SampleConfig defaultInstance = new SampleConfig();
        registerDefaultInstance(SampleConfig.class, DEFAULT = defaultInstance);
    }

    private SampleConfig() {
    }

    @Override
    protected SampleConfig defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected SampleConfig newInstance() {
        return new SampleConfig();
    }
}
