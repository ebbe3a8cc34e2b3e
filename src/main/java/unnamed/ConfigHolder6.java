/*
 * Holds a single immutable reference to a provider configuration.
 */
package unnamed;

public final class ConfigHolder6 {
    public final ProviderConfig config;

    public ConfigHolder6(ProviderConfig providerConfig) {
        this.config = providerConfig;
    }
}
