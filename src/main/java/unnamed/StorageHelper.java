package unnamed;

/**
 * Gives OfflineStorageInfo the storage config it limits free space with.
 */
public interface StorageHelper {
  StorageConfig getConfig();
}
