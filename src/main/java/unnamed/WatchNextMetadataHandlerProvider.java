/*
 * Assembles a new WatchNextMetadataHandler on each get(), resolving two of its five dependencies
 * through concrete wrapper types rather than plain get() calls.
 */
package unnamed;

public final class WatchNextMetadataHandlerProvider implements Provider2 {
    private final InjectProvider featureFlagsProvider;
    private final InjectProvider playerStateProvider;
    private final InjectProvider headerModelProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider schedulerProvider;

    public WatchNextMetadataHandlerProvider(
            InjectProvider featureFlagsProvider,
            InjectProvider playerStateProvider,
            InjectProvider headerModelProvider,
            InjectProvider eventBusProvider,
            InjectProvider schedulerProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.playerStateProvider = playerStateProvider;
        this.headerModelProvider = headerModelProvider;
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        ClientConfig2 featureFlags = (ClientConfig2) featureFlagsProvider.get();
        // playerStateProvider must be a ComponentHolder3; its delegate yields a SessionHolder
        // whose player state is null-checked here, because the handler constructor does not check
        // it.
        SessionHolder sessionHolder = (SessionHolder) ((ComponentHolder3) playerStateProvider).delegate.get();
        PlayerState playerState = sessionHolder.getPlayerState();
        playerState.getClass();
        // headerModelProvider must be a ComponentWrapperProvider whose delegate gives a
        // ComponentWrapper around an AppComponent, and that component's headerModelRef supplies
        // the model; any other type throws ClassCastException.
        HeaderModel headerModel = (HeaderModel) ((AppComponent) ((ComponentWrapper) ((ComponentWrapperProvider) headerModelProvider).delegate.get()).component)
                .headerModelRef.get();
        headerModel.getClass();
        // eventBus and scheduler are passed on unchecked here; the handler constructor rejects
        // them if they are null.
        return new WatchNextMetadataHandler(
                featureFlags,
                playerState,
                headerModel,
                (ThumbnailPresenter) eventBusProvider.get(),
                (Scheduler2) schedulerProvider.get());
    }
}
