package unnamed;

public final class ShortTimeoutClientProvider implements Provider2 {
    private final UntypedValueSupplier requestFactoryProvider;

    public ShortTimeoutClientProvider(UntypedValueSupplier requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public final Object get() {
        RequestFactory2 requestFactory = (RequestFactory2) requestFactoryProvider.get();
        CacheConfig defaultConfig = CacheConfig.DEFAULT;
        // Each call builds a new handler from an HttpClientConfig of 3000 and 5000, with the flag
        // false.
        return requestFactory.createRequestHandler(new HttpClientConfig(3000, 5000, false));
    }
}
