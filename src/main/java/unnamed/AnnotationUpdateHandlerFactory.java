/*
 * Assembles an AnnotationUpdateHandler on each get() call. It fetches the playback state and
 * tracker registry from their providers, then builds a RequestPair from the lookup factory's
 * config and options providers.
 */
package unnamed;

public final class AnnotationUpdateHandlerFactory implements Provider2 {
    private final InjectProvider stateProvider;
    private final InjectProvider storeProvider;
    private final InjectProvider lookupProvider;

    public AnnotationUpdateHandlerFactory(InjectProvider stateProvider,
            InjectProvider storeProvider,
            InjectProvider lookupProvider) {
        this.stateProvider = stateProvider;
        this.storeProvider = storeProvider;
        this.lookupProvider = lookupProvider;
    }

    @Override
    public Object get() {
        LensPlaybackState state = (LensPlaybackState) this.stateProvider.get();
        LensTrackerRegistry store = (LensTrackerRegistry) this.storeProvider.get();
        // The lookup provider is read as a RequestPairFactory so its two inner providers can be
        // used directly, and a new RequestPair is made per call.
        RequestPairFactory lookupFactory = (RequestPairFactory) lookupProvider;
        InjectProvider configProvider = ((DelegatingProvider) lookupFactory.configProvider).delegate;
        // The delegating config provider must already have a delegate, or get() fails with
        // IllegalStateException.
        if (configProvider == null) {
            throw new IllegalStateException();
        }
        RequestConfig requestConfig = (RequestConfig) configProvider.get();
        ItemProvider3 requestOptions = (ItemProvider3) lookupFactory.optionsProvider.get();
        RequestPair requestPair = new RequestPair(requestConfig, requestOptions);
        return new AnnotationUpdateHandler(state, store, requestPair);
    }
}
