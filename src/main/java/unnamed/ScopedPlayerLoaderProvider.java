/*
 * Builds a new PlayerLoader2 on each get() from eight injected providers. Some are resolved with
 * get(): the fetcher, request factory, clock, app components, and the session's controller and
 * registry. Others are cast to reach the providers they hold: the state holder factory, the
 * provider holder factory and the session. The stream channel provider is passed through
 * unresolved. The streaming controller is prepared before the loader is constructed.
 */
package unnamed;

public final class ScopedPlayerLoaderProvider implements Provider2 {
    private final ScopedProvider fetcherProvider;
    private final ScopedProvider requestFactoryHolder;
    private final ScopedProvider stateHolderFactory;
    private final ScopedProvider providerHolderFactory;
    private final ScopedProvider streamChannelProvider;
    private final ScopedProvider clockProvider;
    private final ScopedProvider sessionProvider;
    private final ScopedProvider appComponentsProvider;

    public ScopedPlayerLoaderProvider(ScopedProvider fetcherProvider, ScopedProvider requestFactoryHolder, ScopedProvider stateHolderFactory, ScopedProvider providerHolderFactory, ScopedProvider streamChannelProvider, ScopedProvider clockProvider, ScopedProvider sessionProvider, ScopedProvider appComponentsProvider) {
        this.fetcherProvider = fetcherProvider;
        this.requestFactoryHolder = requestFactoryHolder;
        this.stateHolderFactory = stateHolderFactory;
        this.providerHolderFactory = providerHolderFactory;
        this.streamChannelProvider = streamChannelProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.appComponentsProvider = appComponentsProvider;
    }

    @Override
    public final Object get() {
        final ProtoFetcher fetcher = (ProtoFetcher) this.fetcherProvider.get();
        // requestFactoryHolder must be a DelegatingProvider whose delegate is filled before get()
        // is called; an empty holder throws IllegalStateException here, after the fetcher has
        // already been resolved.
        final ScopedProvider requestFactorySource = ((DelegatingProvider) requestFactoryHolder).delegate;
        if (requestFactorySource == null) {
            throw new IllegalStateException();
        }
        final PlaybackRequestFactory requestFactory = (PlaybackRequestFactory) requestFactorySource.get();
        // This argument, providerHolderFactory and sessionProvider are not resolved with get():
        // casts read the providers they hold, and a provider of another class fails with
        // ClassCastException.
        final DualProviderHolderFactory stateFactory = (DualProviderHolderFactory) this.stateHolderFactory;
        final PlayerStateHolder providerHolder = new PlayerStateHolder(stateFactory.primary, stateFactory.secondary);
        final ProviderHolderFactory3 holderFactory = (ProviderHolderFactory3) this.providerHolderFactory;
        final ProviderHolder providerHolder2 = new ProviderHolder(holderFactory.source);
        ScopedProvider providerForConfig = this.streamChannelProvider;
        final TimeSource clock = (TimeSource) clockProvider.get();
        final CompositeSessionProvider session = (CompositeSessionProvider) this.sessionProvider;
        final StreamingController streamingController = (StreamingController) session.controllerProvider.get();
        final ProtoRegistry registry = (ProtoRegistry) session.registryProvider.get();
        // prepare() runs on every call, after the controller and registry are resolved and before
        // the app components are fetched and the loader is built.
        streamingController.prepare();
        final AppComponents appComponents = (AppComponents) appComponentsProvider.get();
        return new PlayerLoader2(fetcher, requestFactory, providerHolder, providerForConfig, clock, registry, appComponents);
    }
}
