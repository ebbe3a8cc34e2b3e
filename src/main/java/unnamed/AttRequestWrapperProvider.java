/*
 * Builds a new AttRequestWrapper on each get. The request factory must already be bound on its
 * delegating provider. The clock source provider is passed on unresolved.
 */
package unnamed;

public final class AttRequestWrapperProvider implements Provider2 {
    private final InjectProvider protoRequestFactoryProvider;
    private final InjectProvider protoFetcherProvider;
    private final InjectProvider clockSourceProvider;

    public AttRequestWrapperProvider(InjectProvider protoRequestFactoryProvider, InjectProvider protoFetcherProvider, InjectProvider clockSourceProvider) {
        this.protoRequestFactoryProvider = protoRequestFactoryProvider;
        this.protoFetcherProvider = protoFetcherProvider;
        this.clockSourceProvider = clockSourceProvider;
    }

    @Override
    public final Object get() {
        InjectProvider protoRequestFactoryDelegate = ((DelegatingProvider) this.protoRequestFactoryProvider).delegate;
        // An unbound delegate throws IllegalStateException instead of passing null on.
        if (protoRequestFactoryDelegate == null) {
            throw new IllegalStateException();
        }
        ApiaryProtoRequestFactory protoRequestFactory = (ApiaryProtoRequestFactory) protoRequestFactoryDelegate.get();
        // The fetcher is fetched again on each call, so nothing is cached between calls.
        ProtoFetcher protoFetcher = (ProtoFetcher) this.protoFetcherProvider.get();
        InjectProvider clockSourceProvider = this.clockSourceProvider;
        // The provider itself is passed, so the wrapper calls get on it during construction.
        return new AttRequestWrapper(protoRequestFactory, protoFetcher, clockSourceProvider);
    }
}
