/*
 * Hands both config sources to FlagValues under the name "AndroidClientGlobalConfig";
 * AndroidClientGlobalConfigProvider.get() builds each instance.
 */
package unnamed;

public final class AndroidClientGlobalConfig extends FlagValues {
    public AndroidClientGlobalConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "AndroidClientGlobalConfig");
    }
}
