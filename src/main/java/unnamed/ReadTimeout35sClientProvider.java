package unnamed;

public final class ReadTimeout35sClientProvider implements Provider2 {
    private final UntypedValueSupplier requestFactoryProvider;

    public ReadTimeout35sClientProvider(UntypedValueSupplier requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public final Object get() {
        RequestFactory2 requestFactory = (RequestFactory2) requestFactoryProvider.get();
        CacheConfig defaultConfig = CacheConfig.DEFAULT;
        // Each call builds a new handler from an HttpClientConfig of 20000 and 35000, with the flag
        // false.
        return requestFactory.createRequestHandler(new HttpClientConfig(20000, 35000, false));
    }
}
