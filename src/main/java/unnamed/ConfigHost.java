package unnamed;

/**
 * Holds the flag values that EglContextState reads its experiment flags from.
 */
public final class ConfigHost {
    public final FlagValues configSource;

    public ConfigHost(FlagValues configSource) {
        this.configSource = configSource;
    }
}
