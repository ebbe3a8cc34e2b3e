package unnamed;

public final class RequestPairFactory
implements Provider2 {
    public final InjectProvider configProvider;
    public final InjectProvider optionsProvider;

    public RequestPairFactory(InjectProvider provider, InjectProvider provider2) {
        this.configProvider = provider;
        this.optionsProvider = provider2;
    }

    @Override
    public final Object get() {
        // The config provider must be a DelegatingProvider whose delegate is already set. An unset
        // delegate throws before either value is fetched.
        InjectProvider delegate = ((DelegatingProvider)this.configProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        RequestConfig requestConfig = (RequestConfig)delegate.get();
        ItemProvider3 requestOptions = (ItemProvider3)this.optionsProvider.get();
        return new RequestPair(requestConfig, requestOptions);
    }
}
