package unnamed;

/**
 * Wraps a single final provider reference.
 */
public final class DataSourceConfig {
    public final ProviderRef source;

    public DataSourceConfig(ProviderRef source) {
        this.source = source;
    }
}
