package unnamed;

/**
 * Declares no members; passes "MainAppCoreClient" to FlagValues as its group name.
 */
public final class MainAppCoreClient extends FlagValues {

    public MainAppCoreClient(ConfigSource configSource, ConfigCache config) {
        super(configSource, config, "MainAppCoreClient");
    }
}
