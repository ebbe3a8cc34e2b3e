/*
 * Forwards its two config sources to FlagValues under the name "EmlMaterializationClient".
 */
package unnamed;

public final class EmlMaterializationClient extends FlagValues {

    public EmlMaterializationClient(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "EmlMaterializationClient");
    }
}
