/*
 * Provider that returns a new StorageSpace on every get() call.
 */
package unnamed;

public final class StorageSpaceProvider implements Provider2 {
	@Override
	public final Object get() {
		return new StorageSpace(0);
	}
}
