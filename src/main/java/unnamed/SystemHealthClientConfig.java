/*
 * Hands both sources and the name "SystemHealthClientConfig" to FlagValues;
 * SystemHealthClientConfigProvider.get() creates each instance.
 */
package unnamed;

public final class SystemHealthClientConfig extends FlagValues {
    public SystemHealthClientConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "SystemHealthClientConfig");
    }
}
