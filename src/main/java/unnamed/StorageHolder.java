/*
 * A single static StorageSpaceProvider instance shared by callers.
 */
package unnamed;

public final class StorageHolder {
	public static final StorageSpaceProvider storageSpaceProvider = new StorageSpaceProvider();
}
