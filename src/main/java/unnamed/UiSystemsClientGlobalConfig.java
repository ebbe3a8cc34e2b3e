/*
 * Forwards both sources to FlagValues under the name "UiSystemsClientGlobalConfig";
 * UiSystemsClientGlobalConfigProvider builds it.
 */
package unnamed;

public final class UiSystemsClientGlobalConfig extends FlagValues {
    public UiSystemsClientGlobalConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "UiSystemsClientGlobalConfig");
    }
}
