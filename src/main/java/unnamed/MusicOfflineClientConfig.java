/*
 * Hands its sources to FlagValues with the fixed name "MusicOfflineClientConfig".
 */
package unnamed;

public final class MusicOfflineClientConfig extends FlagValues {

    public MusicOfflineClientConfig(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "MusicOfflineClientConfig");
    }
}
