/*
 * Creates a FlagValues set under the fixed name "LithiumClient".
 */
package unnamed;

public final class LithiumClient extends FlagValues {

    public LithiumClient(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "LithiumClient");
    }
}
