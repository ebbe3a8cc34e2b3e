/*
 * Acquires a permit on the manager's semaphore, then applies function to the manager's store and
 * returns the resulting future. If apply throws synchronously, the permit is released and a failed
 * future is returned. Otherwise, releasing the permit is left to whatever completes the returned
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class SemaphoreGuardedCall implements AsyncCallable {
	public final BackupSettingsStoreManager task;
	public final AsyncFunction function;

	public SemaphoreGuardedCall(BackupSettingsStoreManager task, AsyncFunction function) {
		this.task = task;
		this.function = function;
	}

	@Override
	public final ListenableFuture call() {
		try {
			BackupSettingsStoreManager mgr = task;
			// acquire blocks and can throw InterruptedException. That exception is rethrown
			// unchecked through sneakyThrow, and since no permit is held at that point, none is
			// released.
			mgr.lock.semaphore.acquire();
			Object payload = mgr.store;
			try {
				return function.apply(payload);
			} catch (Throwable t) {
				mgr.lock.semaphore.release();
				return Futures.immediateFailedFuture(t);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
