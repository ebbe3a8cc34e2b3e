/*
 * Builds a new WatchNextAdListener per get(). Arguments go by position: this factory's adsProvider
 * becomes the listener's dispatcherProvider, and its dispatcherProvider becomes the listener's
 * adsProvider, which the listener resolves its OpportunityDispatcher from.
 */
package unnamed;

public final class WatchNextAdListenerFactory implements Provider2 {
    public final InjectProvider adsProvider;
    public final InjectProvider dispatcherProvider;
    public final InjectProvider playerProvider;

    public WatchNextAdListenerFactory(InjectProvider LazyProvider, InjectProvider LazyProvider2, InjectProvider LazyProvider3) {
        this.adsProvider = LazyProvider;
        this.dispatcherProvider = LazyProvider2;
        this.playerProvider = LazyProvider3;
    }

    @Override
    public final Object get() {
        return new WatchNextAdListener(this.adsProvider, this.dispatcherProvider, this.playerProvider);
    }
}
