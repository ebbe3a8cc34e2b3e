package unnamed;

public final class StorageUsageCheckerProvider implements Provider2 {
    private final ProviderSlot storageStatsProvider;
    private final ProviderSlot settingsProvider;
    private final ProviderSlot flagsProvider;

    public StorageUsageCheckerProvider(ProviderSlot storageStatsProvider, ProviderSlot settingsProvider, ProviderSlot flagsProvider) {
        this.storageStatsProvider = storageStatsProvider;
        this.settingsProvider = settingsProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final StorageUsageChecker get() {
        // The stats slot must be an OfflineStorageInfoFactory, because its typed get() is called
        // directly. Any other slot type fails the cast.
        return new StorageUsageChecker(
                ((OfflineStorageInfoFactory) this.storageStatsProvider).get(),
                (StorageSettings) this.settingsProvider.get(),
                (StorageFlags) this.flagsProvider.get());
    }
}
