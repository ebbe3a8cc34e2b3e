package unnamed;

/**
 * The configuration a flag package is read with, made from its options.
 */
public final class FlagConfiguration {
    public final ConfigurationOptions options;

    public FlagConfiguration(ConfigurationOptions options) {
        this.options = options;
    }
}
