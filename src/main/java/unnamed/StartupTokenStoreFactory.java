/*
 * Creates a new StartupTokenStore on each get call, from a clock, a record store resolved through
 * the storage provider chain, and the logger provider.
 */
package unnamed;

public final class StartupTokenStoreFactory implements Provider2 {
    private final InjectProvider clockProvider;
    private final InjectProvider storageProvider;
    private final InjectProvider loggerProvider;

    public StartupTokenStoreFactory(InjectProvider clockProvider, InjectProvider storageProvider, InjectProvider loggerProvider) {
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) this.clockProvider.get();
        // The storage provider must be a BoundHolderFactory whose source chain ends in a
        // DelegatingProvider; an unbound delegate throws IllegalStateException before any store is
        // created.
        InjectProvider sourceProvider = ((DelegatingProvider) ((FlagPropertyFactory) ((BoundHolderFactory) this.storageProvider).sourceProvider).source).delegate;
        if (sourceProvider == null) {
            throw new IllegalStateException();
        }
        RecordStore source = (RecordStore) sourceProvider.get();
        RecordStoreHandle handle = new RecordStoreHandle(source);
        // loggerProvider is passed on unresolved; StartupTokenStore.logFailure casts it to
        // DelegatingProvider, so it must be one.
        return new StartupTokenStore(clock, new TokenStorage(handle), this.loggerProvider);
    }
}
