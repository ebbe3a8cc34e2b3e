package unnamed;

/**
 * Provider that builds a new SyncAnnotationsController on every get(), wrapping the transport in a
 * fresh LensRequestSender.
 */
public final class SyncAnnotationsControllerFactory implements bugp {
    private final bugu requestSenderProvider;
    private final bugu positionStateProvider;
    private final bugu cacheProvider;
    private final bugu stateProvider;
    private final bugu dependencyProvider;

    public SyncAnnotationsControllerFactory(bugu requestSenderProvider,
            bugu positionStateProvider,
            bugu cacheProvider,
            bugu stateProvider,
            bugu dependencyProvider) {
        this.requestSenderProvider = requestSenderProvider;
        this.positionStateProvider = positionStateProvider;
        this.cacheProvider = cacheProvider;
        this.stateProvider = stateProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // requestSenderProvider must be a LensRequestSenderFactory. Its transportProvider is read
        // directly rather than through its own get().
        RequestTransport transport =
                (RequestTransport) ((LensRequestSenderFactory) requestSenderProvider).transportProvider.get();
        LensRequestSender requestSender = new LensRequestSender(transport);
        LensSyncClient positionState = (LensSyncClient) this.positionStateProvider.get();
        LensUpdateListener annotationCache = (LensUpdateListener) this.cacheProvider.get();
        LensPlaybackState playbackState = (LensPlaybackState) this.stateProvider.get();
        // The provider itself is passed on, not its value. SyncSuccessConsumer resolves it again
        // on every success.
        bugu dependencyProvider = this.dependencyProvider;
        return new SyncAnnotationsController(requestSender, positionState, annotationCache, playbackState,
                dependencyProvider);
    }
}
