/*
 * Creates a new ConfigFetcherTaskRunner on every get, handing it the injected provider, which the
 * runner later casts to ConfigFetcherProvider.
 */
package unnamed;

public final class ConfigFetcherTaskRunnerProvider implements Provider2 {
    private final InjectProvider configFetcherProvider;

    public ConfigFetcherTaskRunnerProvider(InjectProvider configFetcherProvider) {
        this.configFetcherProvider = configFetcherProvider;
    }

    @Override
    public final Object get() {
        return new ConfigFetcherTaskRunner(this.configFetcherProvider);
    }
}
