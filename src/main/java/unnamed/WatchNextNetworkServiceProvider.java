/*
 * Provider that collects the dependencies of WatchNextNetworkService from eight injected providers
 * and builds a new service on every get call. Several of those providers are cast to concrete
 * provider classes and read directly.
 */
package unnamed;

import com.google.common.base.Optional;

import dagger.Lazy;

public final class WatchNextNetworkServiceProvider implements Provider2 {
    private final InjectProvider serviceProvider;
    private final InjectProvider fallbackProvider;
    private final InjectProvider requestContextProvider;
    private final InjectProvider requestFactoryProvider;
    private final InjectProvider requestSenderProvider;
    private final InjectProvider configProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider innertubeContextProvider;

    @Override
    public final Object get() {
        ProtoFetcher protoFetcher = (ProtoFetcher) this.requestContextProvider.get();
        // The stored Optional is read straight from the OptionalHolder2 field rather than through
        // get.
        Optional channelHolder = (Optional) ((OptionalHolder2) this.innertubeContextProvider).value;
        // Resolution is deferred; the service constructor resolves the factory at once unless flag
        // 1073831248 is set.
        Lazy requestFactory = ScopedProvider.lazy(this.requestFactoryProvider);
        WatchNextResponseLoader responseLoader = ((ActionRequestFactory) this.requestSenderProvider).get();
        ExperimentConfig experimentConfig = (ExperimentConfig) this.configProvider.get();
        // The listener provider's delegate must already be set; an unset delegate throws
        // IllegalStateException before any service is built.
        InjectProvider function = ((DelegatingProvider) this.listenerProvider).delegate;
        if (function == null) {
            throw new IllegalStateException();
        }
        InjectProvider fallback = this.fallbackProvider;
        InjectProvider service = this.serviceProvider;
        FlagBuffer flags = (FlagBuffer) function.get();
        // serviceProvider fills the device-provider slot and fallbackProvider fills the
        // main-provider slot; flag 1073828824 picks between them when channelHolder is absent.
        return new WatchNextNetworkService(protoFetcher, channelHolder, service, fallback, requestFactory, responseLoader, experimentConfig, flags);
    }

    /**
     * Arguments are stored by position: the first becomes requestContextProvider, the second
     * innertubeContextProvider, and so on, whatever the parameter names say.
     */
    public WatchNextNetworkServiceProvider(InjectProvider protoFetcherProvider, InjectProvider statusServiceProvider, InjectProvider executorSupplier, InjectProvider componentProvider, InjectProvider clockProvider, InjectProvider requestSenderProvider, InjectProvider interceptorListProvider, InjectProvider threadFactoryProvider) {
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
