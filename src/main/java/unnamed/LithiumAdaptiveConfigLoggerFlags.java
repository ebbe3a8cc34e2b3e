/*
 * Forwards both sources to FlagValues with the fixed name "LithiumAdaptiveConfigLoggerFlags";
 * declares nothing else.
 */
package unnamed;

public final class LithiumAdaptiveConfigLoggerFlags extends FlagValues {

    public LithiumAdaptiveConfigLoggerFlags(ConfigSource configSource, LoadingConfigSource config) {
        super(configSource, config, "LithiumAdaptiveConfigLoggerFlags");
    }
}
