package unnamed;

public final class EntityStoreClientProvider implements Provider2 {
    private final ValueProvider storeProvider;
    private final ValueProvider contextProvider;

    public EntityStoreClientProvider(ValueProvider storeProvider, ValueProvider contextProvider) {
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new client; the casts throw ClassCastException if a provider yields
        // another type.
        EntityStore store = (EntityStore) this.storeProvider.get();
        LogSink logSink = (LogSink) this.contextProvider.get();
        return new EntityStoreClient(store, logSink);
    }
}
