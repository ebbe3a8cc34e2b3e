package unnamed;

/**
 * The settings section of the client config (ClientConfig.settings), read by
 * ConfiguredEventDispatcherProvider for its sample config. Its field numbers appear nowhere, so
 * sampleConfig is a plain Java field, not on the wire, and readers fall back to SampleConfig.DEFAULT.
 */
public final class ExperimentSettings extends FieldlessMessage {
    public static final ExperimentSettings DEFAULT;

    /** Not on the wire: number unknown. */
    public SampleConfig sampleConfig;

    static {
        final ExperimentSettings defaultInstance = new ExperimentSettings();
        registerDefaultInstance(ExperimentSettings.class, DEFAULT = defaultInstance);
    }

    private ExperimentSettings() {
    }

    @Override
    protected ExperimentSettings defaultInstance() {
        return DEFAULT;
    }

    @Override
    protected ExperimentSettings newInstance() {
        return new ExperimentSettings();
    }
}
