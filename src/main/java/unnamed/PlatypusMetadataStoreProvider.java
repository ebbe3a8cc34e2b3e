/*
 * Each get call resolves the storage, executor and settings providers again and builds a new
 * PlatypusMetadataStore, so each store makes its own asyncReadEnabled decision.
 */
package unnamed;

public final class PlatypusMetadataStoreProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider storageProvider;
    private final InjectProvider executorProvider;

    public PlatypusMetadataStoreProvider(InjectProvider storageProvider, InjectProvider executorProvider, InjectProvider configProvider) {
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        SettingsStore storage = (SettingsStore) this.storageProvider.get();
        // The result is cast to PlatypusExecutor, so this provider must supply that type.
        PlatypusExecutor executor = (PlatypusExecutor) this.executorProvider.get();
        PlayerSettings settings = (PlayerSettings) this.configProvider.get();
        return new PlatypusMetadataStore(storage, executor, settings);
    }
}
