/*
 * Builds a new CaptioningObserver on every get() call from three injected providers.
 */
package unnamed;

public final class CaptioningObserverFactory implements Provider2 {

    private final InjectProvider contextProvider;
    private final InjectProvider clientConfigProvider;
    private final InjectProvider dispatcherProvider;

    public CaptioningObserverFactory(InjectProvider contextProvider, InjectProvider clientConfigProvider, InjectProvider dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // The context is read through a field chain on the context provider rather than through
        // get(). The dispatcher provider is cast to its concrete class so that its typed get() can
        // be used.
        return new CaptioningObserver(((bufy) this.contextProvider).a.a, (ClientConfig) this.clientConfigProvider.get(), ((WatchPlayerClientGlobalConfigProvider) this.dispatcherProvider).get());
    }
}
