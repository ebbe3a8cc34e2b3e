package unnamed;

/**
 * Declares no members; passes "LivestreamClientConfig" to FlagValues as its group name.
 */
public final class LivestreamClientConfig extends FlagValues {

    public LivestreamClientConfig(ConfigSource configSource, ConfigCache config) {
        super(configSource, config, "LivestreamClientConfig");
    }
}
