package unnamed;

public final class StartupTokenStoreFactory implements InstanceFactory {
    private final ObjectProvider clockProvider;
    private final ObjectProvider storageProvider;
    private final ObjectProvider loggerProvider;

    public StartupTokenStoreFactory(ObjectProvider clockProvider, ObjectProvider storageProvider, ObjectProvider loggerProvider) {
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        TimeSource clock = (TimeSource) this.clockProvider.get();
        ObjectProvider sourceProvider = ((DelegateProvider) ((RecordStoreHandleFactory) ((BoundHolderFactory) this.storageProvider).sourceProvider).source).delegate;
        if (sourceProvider == null) {
            throw new IllegalStateException();
        }
        RecordStore source = (RecordStore) sourceProvider.get();
        RecordStoreHandle handle = new RecordStoreHandle(source);
        return new StartupTokenStore(clock, new TokenStorage(handle), this.loggerProvider);
    }
}
