/*
 * FlagValues set named "ElementsClient"; the constructor only forwards its sources.
 */
package unnamed;

public final class ElementsClient extends FlagValues {

    public ElementsClient(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "ElementsClient");
    }
}
