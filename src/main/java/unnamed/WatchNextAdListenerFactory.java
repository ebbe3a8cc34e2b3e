package unnamed;

/**
 * Builds a new WatchNextAdListener on every get(), handing over the three lazy providers without
 * resolving them.
 */
public final class WatchNextAdListenerFactory implements Provider2 {
    public final LazyProvider adsProvider;
    public final LazyProvider dispatcherProvider;
    public final LazyProvider playerProvider;

    public WatchNextAdListenerFactory(LazyProvider LazyProvider, LazyProvider LazyProvider2, LazyProvider LazyProvider3) {
        this.adsProvider = LazyProvider;
        this.dispatcherProvider = LazyProvider2;
        this.playerProvider = LazyProvider3;
    }

    @Override
    public final Object get() {
        return new WatchNextAdListener(this.adsProvider, this.dispatcherProvider, this.playerProvider);
    }
}
