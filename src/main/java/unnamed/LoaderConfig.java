package unnamed;

/**
 * Wraps the provider reference that the loader factories read in build.
 */
public final class LoaderConfig {
    public final ProviderRef source;

    public LoaderConfig(ProviderRef source) {
        this.source = source;
    }
}
