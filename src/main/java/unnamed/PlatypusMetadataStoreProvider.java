package unnamed;

/**
 * Builds a new PlatypusMetadataStore on every get() from the current storage, executor and
 * settings values; nothing is cached here.
 */
public final class PlatypusMetadataStoreProvider implements Provider2 {
    private final ValueProvider configProvider;
    private final ValueProvider storageProvider;
    private final ValueProvider executorProvider;

    public PlatypusMetadataStoreProvider(ValueProvider storageProvider, ValueProvider executorProvider, ValueProvider configProvider) {
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        SettingsStore storage = (SettingsStore) this.storageProvider.get();
        PlatypusExecutor executor = (PlatypusExecutor) this.executorProvider.get();
        PlayerSettings settings = (PlayerSettings) this.configProvider.get();
        return new PlatypusMetadataStore(storage, executor, settings);
    }
}
