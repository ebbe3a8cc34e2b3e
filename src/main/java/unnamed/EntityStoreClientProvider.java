/*
 * Injection provider that, on each get(), builds a new EntityStoreClient from the store and the
 * log sink supplied by its two injected providers.
 */
package unnamed;

public final class EntityStoreClientProvider implements Provider2 {
    private final InjectProvider storeProvider;
    private final InjectProvider contextProvider;

    public EntityStoreClientProvider(InjectProvider storeProvider, InjectProvider contextProvider) {
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        EntityStore store = (EntityStore) this.storeProvider.get();
        LogSink logSink = (LogSink) this.contextProvider.get();
        return new EntityStoreClient(store, logSink);
    }
}
