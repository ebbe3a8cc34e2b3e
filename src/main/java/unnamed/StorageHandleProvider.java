/*
 * Each get call obtains a SessionSource from storageProvider and wraps it in a new StorageHandle,
 * the holder whose storage field PayloadConsumer uses to run its payload removal.
 */
package unnamed;

public final class StorageHandleProvider implements Provider2 {
    public final InjectProvider storageProvider;
    public final InjectProvider optionsProvider;

    public StorageHandleProvider(InjectProvider storageProvider, InjectProvider optionsProvider) {
        this.storageProvider = storageProvider;
        this.optionsProvider = optionsProvider;
    }

    @Override
    public final Object get() {
        SessionSource storageRef = (SessionSource) storageProvider.get();
        ModuleOptions options = (ModuleOptions) optionsProvider.get();
        StorageHandle storageHandle = new StorageHandle(storageRef);
        return storageHandle;
    }
}
