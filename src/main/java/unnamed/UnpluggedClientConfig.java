/*
 * Passes both sources and the name "UnpluggedClientConfig" to FlagValues;
 * UnpluggedClientConfigProvider creates it.
 */
package unnamed;

public final class UnpluggedClientConfig extends FlagValues {
    public UnpluggedClientConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "UnpluggedClientConfig");
    }
}
