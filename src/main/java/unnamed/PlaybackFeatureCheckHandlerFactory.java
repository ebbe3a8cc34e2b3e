package unnamed;

public final class PlaybackFeatureCheckHandlerFactory implements BindingFactory {
    private final BindingProvider gateProvider;

    public PlaybackFeatureCheckHandlerFactory(BindingProvider provider) {
        this.gateProvider = provider;
    }

    @Override
    public final Object get() {
        // The provider is passed through unresolved. The handler casts it to DelegatingProvider
        // when it runs, so it must be one.
        return new PlaybackFeatureCheckHandler(this.gateProvider);
    }
}
