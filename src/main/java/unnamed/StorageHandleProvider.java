package unnamed;

/**
 * Each get() wraps the session in a new StorageHandle. Nothing is cached here.
 */
public final class StorageHandleProvider implements Provider2 {
    public final ProviderSource storageProvider;
    public final ProviderSource optionsProvider;

    public StorageHandleProvider(ProviderSource storageProvider, ProviderSource optionsProvider) {
        this.storageProvider = storageProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        // The provider must yield a SessionSource, or the cast throws ClassCastException.
        SessionSource storageRef = (SessionSource) storageProvider.get();
        ModuleOptions options = (ModuleOptions) optionsProvider.get();
        StorageHandle storageHandle = new StorageHandle(storageRef);
        return storageHandle;
    }
}
