package unnamed;

/**
 * Declares no members; passes "GameplayClient" to FlagValues as its group name.
 */
public final class GameplayClient extends FlagValues {

    public GameplayClient(ConfigSource configSource, ConfigCache config) {
        super(configSource, config, "GameplayClient");
    }
}
