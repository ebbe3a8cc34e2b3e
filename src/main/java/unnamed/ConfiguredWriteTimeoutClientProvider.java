/*
 * Creates a new request handler on each call from an HttpClientConfig of 20000 and a second value
 * taken from the config's write-timeout override, or 62000 without one.
 */
package unnamed;

public final class ConfiguredWriteTimeoutClientProvider implements Provider2 {
    private final UntypedValueSupplier requestFactoryProvider;
    private final UntypedValueSupplier configProvider;

    public ConfiguredWriteTimeoutClientProvider(UntypedValueSupplier requestFactoryProvider, UntypedValueSupplier configProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        RequestFactory2 requestFactory = (RequestFactory2) requestFactoryProvider.get();
        ConfigProvider2 config = (ConfigProvider2) configProvider.get();
        // Only a positive override is used: 0 or a negative value gives 62000, while an override
        // of 30000 gives 30000.
        int writeTimeoutMs = config.getWriteTimeoutOverride() > 0 ? config.getWriteTimeoutOverride() : 62000;
        CacheConfig defaultConfig = CacheConfig.DEFAULT;
        return requestFactory.createRequestHandler(new HttpClientConfig(20000, writeTimeoutMs, false));
    }
}
