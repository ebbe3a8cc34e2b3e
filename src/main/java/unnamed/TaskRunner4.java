/*
 * Function applied after a successful update: it ignores its Void input, runs the manager's
 * callback and returns null.
 */
package unnamed;

import com.google.common.base.Function;

public final class TaskRunner4 implements Function {
	public final BackupSettingsStoreManager task;

	public TaskRunner4(BackupSettingsStoreManager task) {
		this.task = task;
	}

	@Override
	public final Object apply(Object result) {
		Void unused = (Void) result;
		BackupSettingsStoreManager mgr = task;
		mgr.callback.run();
		return null;
	}
}
