/*
 * Passes both sources and the name "WatchUiClientGlobalConfig" to FlagValues; it also declares
 * ViewModelHandle and PillSource without adding members.
 */
package unnamed;

public final class WatchUiClientGlobalConfig extends FlagValues implements ViewModelHandle, PillSource {
    public WatchUiClientGlobalConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "WatchUiClientGlobalConfig");
    }
}
