/*
 * Measures how much time has passed since startTimeMillis. It then hands that duration, together
 * with the task, future and logger, to a TracingRunnable that runs on the handler's executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executors;

public final class DelayedLoggingRunnable implements Runnable {
	public final MddTaskHandler component;
	public final long startTimeMillis;
	public final bbbb task;
	public final ListenableFuture future;
	public final EventLogger logger;

	public DelayedLoggingRunnable(final MddTaskHandler component, final long startTimeMillis, final bbbb task, final ListenableFuture future, final EventLogger logger) {
		this.component = component;
		this.startTimeMillis = startTimeMillis;
		this.task = task;
		this.future = future;
		this.logger = logger;
	}

	@Override
	public final void run() {
		final MddTaskHandler component = this.component;
		// Elapsed time is read when run() executes. For example, a start of 1000 and a clock
		// reading of 1250 give 250.
		final long elapsed = component.clock.timeSource.now() - startTimeMillis;
		final TracingRunnable tracingRunnable = new TracingRunnable(component, task, future, logger, elapsed);
		final Runnable runnable = TaskWrapper.wrap(tracingRunnable);
		// Executors.callable adapts the wrapped Runnable with a null result so it fits
		// ListenableFutureTask.
		final ListenableFutureTask futureTask = ListenableFutureTask.create(Executors.callable(runnable, null));
		component.executor.execute(futureTask);
	}
}
