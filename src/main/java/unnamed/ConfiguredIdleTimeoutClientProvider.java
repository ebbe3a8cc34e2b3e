/*
 * Creates a new request handler on each call from an HttpClientConfig of 20000 and a second value
 * taken from the config's idle-timeout override, or 60000 without one.
 */
package unnamed;

public final class ConfiguredIdleTimeoutClientProvider implements Provider2 {
    private final UntypedValueSupplier requestFactoryProvider;
    private final UntypedValueSupplier configProvider;

    public ConfiguredIdleTimeoutClientProvider(UntypedValueSupplier requestFactoryProvider, UntypedValueSupplier configProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        RequestFactory2 requestFactory = (RequestFactory2) requestFactoryProvider.get();
        ConfigProvider2 config = (ConfigProvider2) configProvider.get();
        // Only a positive override is used: 0 or a negative value falls back, so an override of 0
        // gives 60000 and 15000 gives 15000.
        int idleTimeoutMs = config.getIdleTimeoutOverride() > 0 ? config.getIdleTimeoutOverride() : 60000;
        CacheConfig defaultConfig = CacheConfig.DEFAULT;
        return requestFactory.createRequestHandler(new HttpClientConfig(20000, idleTimeoutMs, false));
    }
}
