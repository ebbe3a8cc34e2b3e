package unnamed;

public final class AttRequestWrapperProvider implements bugp {
    private final bugu protoRequestFactoryProvider;
    private final bugu protoFetcherProvider;
    private final bugu clockSourceProvider;

    public AttRequestWrapperProvider(bugu protoRequestFactoryProvider, bugu protoFetcherProvider, bugu clockSourceProvider) {
        this.protoRequestFactoryProvider = protoRequestFactoryProvider;
        this.protoFetcherProvider = protoFetcherProvider;
        this.clockSourceProvider = clockSourceProvider;
    }

    @Override
    public final Object get() {
        // The bugn delegate must be set before get() runs. Otherwise this throws
        // IllegalStateException.
        bugu protoRequestFactoryDelegate = ((bugn) this.protoRequestFactoryProvider).a;
        if (protoRequestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        ProtoRequestFactory protoRequestFactory = (ProtoRequestFactory) protoRequestFactoryDelegate.get();
        ProtoFetcher protoFetcher = (ProtoFetcher) this.protoFetcherProvider.get();
        bugu clockSourceProvider = this.clockSourceProvider;
        // The provider itself is passed, not a clock source. AttRequestWrapper's constructor calls
        // get() on it.
        return new AttRequestWrapper(protoRequestFactory, protoFetcher, clockSourceProvider);
    }
}
