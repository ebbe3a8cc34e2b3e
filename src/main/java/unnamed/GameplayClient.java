/*
 * Constructs a FlagValues set whose name is fixed as "GameplayClient".
 */
package unnamed;

public final class GameplayClient extends FlagValues {

    public GameplayClient(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "GameplayClient");
    }
}
