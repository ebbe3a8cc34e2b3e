package unnamed;

/**
 * Provider that builds a new AnnotationUpdateHandler on every get(), assembling its RequestPair
 * from the lookup factory's own providers.
 */
public final class AnnotationUpdateHandlerFactory implements bugp {
    private final bugu stateProvider;
    private final bugu storeProvider;
    private final bugu lookupProvider;

    public AnnotationUpdateHandlerFactory(bugu stateProvider,
            bugu storeProvider,
            bugu lookupProvider) {
        this.stateProvider = stateProvider;
        this.storeProvider = storeProvider;
        this.lookupProvider = lookupProvider;
    }

    @Override
    public Object get() {
        LensPlaybackState state = (LensPlaybackState) this.stateProvider.get();
        LensTrackerRegistry store = (LensTrackerRegistry) this.storeProvider.get();
        // lookupProvider must be a RequestPairProvider. Its delegate must be set before get(), or
        // an IllegalStateException is thrown.
        RequestPairProvider lookupFactory = (RequestPairProvider) lookupProvider;
        bugu configProvider = ((DelegateFactory) lookupFactory.configProvider).delegate;
        if (configProvider == null) {
            throw new IllegalStateException();
        }
        ListBuilder requestConfig = (ListBuilder) configProvider.get();
        ItemProvider3 requestOptions = (ItemProvider3) lookupFactory.optionsProvider.get();
        RequestPair requestPair = new RequestPair(requestConfig, requestOptions);
        return new AnnotationUpdateHandler(state, store, requestPair);
    }
}
