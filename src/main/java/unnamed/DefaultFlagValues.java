/*
 * FlagValues built with a null third argument, so every int offset is 0.
 */
package unnamed;

public final class DefaultFlagValues extends FlagValues {
    public DefaultFlagValues(ConfigSource snapshot, LoadingConfigSource configSource) {
        super(snapshot, configSource, null);
    }
}
