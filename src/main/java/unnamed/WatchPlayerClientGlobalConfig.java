/*
 * Gives FlagValues both sources and the fixed name "WatchPlayerClientGlobalConfig";
 * WatchPlayerClientGlobalConfigProvider.get() constructs each instance.
 */
package unnamed;

public final class WatchPlayerClientGlobalConfig extends FlagValues {
    public WatchPlayerClientGlobalConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "WatchPlayerClientGlobalConfig");
    }
}
