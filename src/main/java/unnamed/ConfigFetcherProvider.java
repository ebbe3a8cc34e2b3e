/*
 * Resolves the config fetcher from the fetcher provider after reading the ready flag from the
 * settings provider's CacheParams. ConfigFetcherTaskRunner reads the three public provider fields
 * directly instead of calling get.
 */
package unnamed;

public final class ConfigFetcherProvider implements Provider2 {
    public final InjectProvider settingsProvider;
    public final InjectProvider fetcherProvider;
    public final InjectProvider extraProvider;

    public ConfigFetcherProvider(InjectProvider settingsProvider, InjectProvider fetcherProvider, InjectProvider extraProvider) {
        this.settingsProvider = settingsProvider;
        this.fetcherProvider = fetcherProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        boolean ready = ((CacheParams) this.settingsProvider.get()).ready;
        ConfigFetcher configFetcher = (ConfigFetcher) this.fetcherProvider.get();
        // Throws NullPointerException if the fetcher provider yields null.
        configFetcher.getClass();
        return configFetcher;
    }
}
