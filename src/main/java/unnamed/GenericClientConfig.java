package unnamed;

/**
 * Client config built by GenericClientConfigProvider from the flag config and the loaded config
 * source.
 */
public final class GenericClientConfig {
    public final FlagConfig flagConfig;
    public final LoadingConfigSource configSource;

    public GenericClientConfig(FlagConfig flagConfig, LoadingConfigSource configSource) {
        this.flagConfig = flagConfig;
        this.configSource = configSource;
    }
}
