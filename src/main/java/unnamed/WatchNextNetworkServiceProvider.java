package unnamed;

/**
 * Builds a WatchNextNetworkService. The request factory is wrapped lazily, so its provider runs
 * only when the factory is first resolved.
 */
public final class WatchNextNetworkServiceProvider implements Provider2 {
    private final ValueProvider serviceProvider;
    private final ValueProvider fallbackProvider;
    private final ValueProvider requestContextProvider;
    private final ValueProvider requestFactoryProvider;
    private final ValueProvider requestSenderProvider;
    private final ValueProvider configProvider;
    private final ValueProvider listenerProvider;
    private final ValueProvider innertubeContextProvider;

    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher) this.requestContextProvider.get();
        OptionalValue channelHolder = (OptionalValue) ((OptionalHolder2) this.innertubeContextProvider).value;
        LazyValue requestFactory = LazyProviders.lazy(this.requestFactoryProvider);
        WatchNextResponseLoader responseLoader = ((ActionRequestFactory) this.requestSenderProvider).get();
        ExperimentConfig experimentConfig = (ExperimentConfig) this.configProvider.get();
        ValueProvider function = ((DelegateProvider) this.listenerProvider).delegate;
        // The flags delegate must be bound before this provider is used.
        if (function == null) {
            throw new IllegalStateException();
        }
        ValueProvider fallback = this.fallbackProvider;
        ValueProvider service = this.serviceProvider;
        FeatureFlags flags = (FeatureFlags) function.get();
        // service is passed as the device provider and fallback as the main one; the flag inside
        // the service picks between them.
        return new WatchNextNetworkService(protoFetcher, channelHolder, service, fallback, requestFactory, responseLoader, experimentConfig, flags);
    }

    /**
     * Arguments bind to fields by position, as below, not by what their parameter names suggest.
     */
    public WatchNextNetworkServiceProvider(ValueProvider protoFetcherProvider, ValueProvider statusServiceProvider, ValueProvider executorSupplier, ValueProvider componentProvider, ValueProvider clockProvider, ValueProvider requestSenderProvider, ValueProvider interceptorListProvider, ValueProvider threadFactoryProvider) {
        super();
        this.requestContextProvider = protoFetcherProvider;
        this.innertubeContextProvider = statusServiceProvider;
        this.serviceProvider = executorSupplier;
        this.fallbackProvider = componentProvider;
        this.requestFactoryProvider = clockProvider;
        this.requestSenderProvider = requestSenderProvider;
        this.configProvider = interceptorListProvider;
        this.listenerProvider = threadFactoryProvider;
    }
}
