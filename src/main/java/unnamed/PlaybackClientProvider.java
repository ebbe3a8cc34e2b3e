package unnamed;

/**
 * Each get() reads both providers and builds a new PlaybackClient.
 */
public final class PlaybackClientProvider implements bugp {
    private final bugu componentsProvider;
    private final bugu observableProvider;

    public PlaybackClientProvider(bugu provider, bugu provider2) {
        this.componentsProvider = provider;
        this.observableProvider = provider2;
    }

    @Override // unnamed.bugp
    public final Object get() {
        return new PlaybackClient((AppComponents) this.componentsProvider.get(), (bvjw) this.observableProvider.get());
    }
}
