package unnamed;

/**
 * Declares no members; passes "EmlMaterializationClient" to FlagValues as its group name.
 */
public final class EmlMaterializationClient extends FlagValues {

    public EmlMaterializationClient(ConfigSource configSource, ConfigCache config) {
        super(configSource, config, "EmlMaterializationClient");
    }
}
