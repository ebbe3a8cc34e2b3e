/*
 * Failure step that releases one permit on the manager's semaphore, then returns a future failed
 * with the same throwable. The error therefore keeps propagating after the permit is freed.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Semaphore;

public final class PermitReleasingFailure implements AsyncFunction {
	public final BackupSettingsStoreManager task;

	public PermitReleasingFailure(BackupSettingsStoreManager task) {
		this.task = task;
	}

	@Override
	public final ListenableFuture apply(Object cause) {
		BackupSettingsStoreManager mgr = task;
		Semaphore sem = mgr.lock.semaphore;
		Throwable throwable = (Throwable) cause;
		sem.release();
		throwable.getClass();
		return Futures.immediateFailedFuture(throwable);
	}
}
