/*
 * Success step that releases one permit on the manager's semaphore and passes its result through
 * unchanged.
 */
package unnamed;

public final class PermitReleaser implements ValueFunction {
	public final BackupSettingsStoreManager task;

	public PermitReleaser(BackupSettingsStoreManager task) {
		this.task = task;
	}

	@Override
	public final Object apply(Object result) {
		BackupSettingsStoreManager mgr = task;
		mgr.lock.semaphore.release();
		return result;
	}
}
