/*
 * Builds a SyncAnnotationsController on each get() call. It wraps a transport in a fresh
 * LensRequestSender and fetches the sync client, update listener and playback state from their
 * providers.
 */
package unnamed;

public final class SyncAnnotationsControllerFactory implements Provider2 {
    private final InjectProvider requestSenderProvider;
    private final InjectProvider positionStateProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider dependencyProvider;

    public SyncAnnotationsControllerFactory(InjectProvider requestSenderProvider,
            InjectProvider positionStateProvider,
            InjectProvider cacheProvider,
            InjectProvider stateProvider,
            InjectProvider dependencyProvider) {
        this.requestSenderProvider = requestSenderProvider;
        this.positionStateProvider = positionStateProvider;
        this.cacheProvider = cacheProvider;
        this.stateProvider = stateProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // The request-sender provider is read as a LensRequestSenderFactory so its transport
        // provider can be used directly; that factory's own get() is not called here.
        RequestTransport transport =
                (RequestTransport) ((LensRequestSenderFactory) requestSenderProvider).transportProvider.get();
        LensRequestSender requestSender = new LensRequestSender(transport);
        LensSyncClient positionState = (LensSyncClient) this.positionStateProvider.get();
        LensUpdateListener annotationCache = (LensUpdateListener) this.cacheProvider.get();
        LensPlaybackState playbackState = (LensPlaybackState) this.stateProvider.get();
        // Passed through unresolved; SyncSuccessConsumer reads its config source provider only
        // when a response arrives.
        InjectProvider dependencyProvider = this.dependencyProvider;
        return new SyncAnnotationsController(requestSender, positionState, annotationCache, playbackState,
                dependencyProvider);
    }
}
