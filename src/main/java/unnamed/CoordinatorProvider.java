/*
 * Builds a new QoeStatsCoordinator from eight injected providers on each get call. Three inputs
 * are unwrapped from DelegatingProvider delegates: the client, the byte store, and the network
 * component, which sits behind a FactoryHolder. A null delegate for any of them ends in
 * IllegalStateException. The other providers are asked for their values directly. The network
 * observable comes from the resolved NetworkComponent's own observableProvider.
 */
package unnamed;

public final class CoordinatorProvider implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider observableProvider;
    private final InjectProvider streamsProvider;
    private final InjectProvider networkProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider configSourceProvider;
    private final InjectProvider byteStoreProvider;
    private final InjectProvider componentsProvider;

    /**
     * Arguments are stored in this order: client, observable, streams, network, clock, config
     * source, byte store, components. Swapping two of them breaks the casts in get.
     */
    public CoordinatorProvider(InjectProvider providerRef, InjectProvider providerRef2, InjectProvider providerRef3, InjectProvider providerRef4, InjectProvider providerRef5, InjectProvider providerRef6, InjectProvider providerRef7, InjectProvider providerRef8) {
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
        // The client delegate is checked before any other provider is touched, so a missing client
        // fails without resolving the rest.
        InjectProvider clientRef = ((DelegatingProvider) this.clientProvider).delegate;
        if (clientRef != null) {
            QoeStatsClient qoeStatsClient = (QoeStatsClient) clientRef.get();
            Observable2 observable2 = (Observable2) observableProvider.get();
            PlaybackStreams playbackStreams = (PlaybackStreams) this.streamsProvider.get();
            // networkProvider must be a FactoryHolder whose provider is a DelegatingProvider; any
            // other type fails with ClassCastException.
            InjectProvider networkRef = ((DelegatingProvider) ((FactoryHolder) networkProvider).provider).delegate;
            if (networkRef == null) {
                throw new IllegalStateException();
            }
            Observable2 networkObservable = (Observable2) ((NetworkComponent) networkRef.get()).observableProvider.get();
            // getClass serves as a null check: a null observable throws NullPointerException
            // before the coordinator is built.
            networkObservable.getClass();
            TimeSource clock3 = (TimeSource) clockProvider.get();
            ConfigSource configSource = (ConfigSource) configSourceProvider.get();
            InjectProvider byteStoreRef = ((DelegatingProvider) byteStoreProvider).delegate;
            if (byteStoreRef != null) {
                ByteStore byteStore = (ByteStore) byteStoreRef.get();
                AppComponents appComponents = (AppComponents) componentsProvider.get();
                return new QoeStatsCoordinator(qoeStatsClient, observable2, playbackStreams, networkObservable, clock3, configSource, byteStore, appComponents);
            }
        }
        // Reached when either the client delegate or the byte store delegate is null.
        throw new IllegalStateException();
    }
}
