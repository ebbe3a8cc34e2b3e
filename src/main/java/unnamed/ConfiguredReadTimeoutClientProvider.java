/*
 * Creates a new request handler on each call from an HttpClientConfig of 20000 and a second value
 * taken from the config's read-timeout override, or 8000 without one.
 */
package unnamed;

public final class ConfiguredReadTimeoutClientProvider implements Provider2 {
    private final UntypedValueSupplier requestFactoryProvider;
    private final UntypedValueSupplier configProvider;

    public ConfiguredReadTimeoutClientProvider(UntypedValueSupplier requestFactoryProvider, UntypedValueSupplier configProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        RequestFactory2 requestFactory = (RequestFactory2) requestFactoryProvider.get();
        ConfigProvider2 config = (ConfigProvider2) configProvider.get();
        // Only a positive override is used: 0 or a negative value gives 8000, while an override of
        // 12000 gives 12000.
        int readTimeoutMs = config.getReadTimeoutOverride() > 0 ? config.getReadTimeoutOverride() : 8000;
        CacheConfig defaultConfig = CacheConfig.DEFAULT;
        return requestFactory.createRequestHandler(new HttpClientConfig(20000, readTimeoutMs, false));
    }
}
