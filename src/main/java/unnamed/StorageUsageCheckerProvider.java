/*
 * Builds a new StorageUsageChecker on each get from three injected providers.
 */
package unnamed;

public final class StorageUsageCheckerProvider implements Provider2 {
    private final InjectProvider storageStatsProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider flagsProvider;

    public StorageUsageCheckerProvider(InjectProvider storageStatsProvider, InjectProvider settingsProvider, InjectProvider flagsProvider) {
        this.storageStatsProvider = storageStatsProvider;
        this.settingsProvider = settingsProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final StorageUsageChecker get() {
        // The storage provider is cast to OfflineStorageInfoFactory and called for a typed
        // OfflineStorageInfo; the other two results are cast, and any type mismatch throws
        // ClassCastException.
        return new StorageUsageChecker(
                ((OfflineStorageInfoFactory) this.storageStatsProvider).get(),
                (StorageSettings) this.settingsProvider.get(),
                (StorageFlags) this.flagsProvider.get());
    }
}
