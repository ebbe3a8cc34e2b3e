/*
 * Builds a new MultiviewEditCleaner on each get() from the cache and session providers; a provider
 * that returns another type makes the cast throw ClassCastException.
 */
package unnamed;

public final class MultiviewEditCleanerProvider implements Provider2 {
    private final InjectProvider cacheProvider;
    private final InjectProvider sessionProvider;

    public MultiviewEditCleanerProvider(InjectProvider cacheProvider, InjectProvider sessionProvider) {
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        return new MultiviewEditCleaner(
            (ItemSetHolder) cacheProvider.get(),
            (WatchPanelHost) sessionProvider.get()
        );
    }
}
