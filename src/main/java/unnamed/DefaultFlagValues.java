package unnamed;

public final class DefaultFlagValues extends FlagValues {
    /**
     * Passes a null str, so every offset in FlagValues starts at 0.
     */
    public DefaultFlagValues(ConfigSpec snapshot, ConfigSource configSource) {
        super(snapshot, configSource, null);
    }
}
