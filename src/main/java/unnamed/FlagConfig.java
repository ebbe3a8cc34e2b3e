package unnamed;

/**
 * The package name a group of device flags is read under, with that package's configuration. The
 * flag holders pass both to each flag they build.
 */
public final class FlagConfig {
    public final String configPackage;
    public final FlagConfiguration configuration;

    public FlagConfig(String configPackage, FlagConfiguration configuration) {
        this.configPackage = configPackage;
        this.configuration = configuration;
    }
}
