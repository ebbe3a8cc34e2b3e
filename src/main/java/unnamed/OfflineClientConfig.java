/*
 * Forwards both sources to FlagValues under the name "OfflineClientConfig"; built by
 * OfflineClientConfigProvider.
 */
package unnamed;

public final class OfflineClientConfig extends FlagValues {
    public OfflineClientConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "OfflineClientConfig");
    }
}
