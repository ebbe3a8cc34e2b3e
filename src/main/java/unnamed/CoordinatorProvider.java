package unnamed;

/**
 * Builds a new QoeStatsCoordinator from eight providers on every get(). No instance is kept.
 */
public final class CoordinatorProvider implements Provider2 {
    private final ProviderRef clientProvider;
    private final ProviderRef observableProvider;
    private final ProviderRef streamsProvider;
    private final ProviderRef networkProvider;
    private final ProviderRef clockProvider;
    private final ProviderRef configSourceProvider;
    private final ProviderRef byteStoreProvider;
    private final ProviderRef componentsProvider;

    public CoordinatorProvider(ProviderRef providerRef, ProviderRef providerRef2, ProviderRef providerRef3, ProviderRef providerRef4, ProviderRef providerRef5, ProviderRef providerRef6, ProviderRef providerRef7, ProviderRef providerRef8) {
        this.clientProvider = providerRef;
        this.observableProvider = providerRef2;
        this.streamsProvider = providerRef3;
        this.networkProvider = providerRef4;
        this.clockProvider = providerRef5;
        this.configSourceProvider = providerRef6;
        this.byteStoreProvider = providerRef7;
        this.componentsProvider = providerRef8;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The client, network and byte store come through delegating providers. Any unset delegate
        // makes get() throw IllegalStateException.
        ProviderRef clientRef = ((DelegatingProvider) this.clientProvider).delegate;
        if (clientRef != null) {
            QoeStatsClient qoeStatsClient = (QoeStatsClient) clientRef.get();
            // The observable and streams providers are already called before the network delegate
            // is checked. A failure there still leaves those calls made.
            Observable2 observable2 = (Observable2) observableProvider.get();
            PlaybackStreams playbackStreams = (PlaybackStreams) this.streamsProvider.get();
            ProviderRef networkRef = ((DelegatingProvider) ((FactoryHolder) networkProvider).provider).delegate;
            if (networkRef == null) {
                throw new IllegalStateException();
            }
            Observable2 networkObservable = (Observable2) ((NetworkComponent) networkRef.get()).observableProvider.get();
            // A null network observable throws NullPointerException here.
            networkObservable.getClass();
            Clock3 clock3 = (Clock3) clockProvider.get();
            ConfigSource configSource = (ConfigSource) configSourceProvider.get();
            ProviderRef byteStoreRef = ((DelegatingProvider) byteStoreProvider).delegate;
            // The byte store is resolved after clock and config, so a missing delegate throws only
            // after those providers have run.
            if (byteStoreRef != null) {
                ByteStore byteStore = (ByteStore) byteStoreRef.get();
                AppComponents appComponents = (AppComponents) componentsProvider.get();
                return new QoeStatsCoordinator(qoeStatsClient, observable2, playbackStreams, networkObservable, clock3, configSource, byteStore, appComponents);
            }
        }
        throw new IllegalStateException();
    }
}
