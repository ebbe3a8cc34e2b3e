/*
 * Forwards its config source and loading source to FlagValues, tagged
 * "ShortsCreationClientGlobalConfig"; built by ShortsCreationClientGlobalConfigProvider.
 */
package unnamed;

public final class ShortsCreationClientGlobalConfig extends FlagValues {
    public ShortsCreationClientGlobalConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "ShortsCreationClientGlobalConfig");
    }
}
