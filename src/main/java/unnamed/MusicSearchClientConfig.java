/*
 * Adds no members; FlagValues receives both sources plus the name "MusicSearchClientConfig", built
 * by MusicSearchClientConfigProvider.
 */
package unnamed;

public final class MusicSearchClientConfig extends FlagValues {
    public MusicSearchClientConfig(ConfigSource flagConfig, LoadingConfigSource flagConfigState) {
        super(flagConfig, flagConfigState, "MusicSearchClientConfig");
    }
}
