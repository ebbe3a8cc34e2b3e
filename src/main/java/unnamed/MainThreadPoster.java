/*
 * Feeds lifecycle events into its own LifecycleRegistry by posting each one as a task at the front
 * of the main looper's queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;

public final class MainThreadPoster {
	private final Handler mainHandler;
	private OnceRunnable2 pendingTask;
	public final LifecycleRegistry scheduler;

	public MainThreadPoster(LifecycleOwner owner) {
		this.scheduler = new LifecycleRegistry(owner);
		this.mainHandler = new Handler(Looper.getMainLooper());
	}

	/**
	 * Calling post twice before the main thread runs the first task applies the first event
	 * immediately and marks it done, so events reach the registry in order.
	 */
	public final void post(Lifecycle.Event event) {
		// Deliver the previous event right away if it has not run yet.
		if(this.pendingTask != null && !this.pendingTask.done) {
			this.pendingTask.handler.handleLifecycleEvent(this.pendingTask.message);
			this.pendingTask.done = true;
		}

		this.pendingTask = new OnceRunnable2(this.scheduler, event);
		// Front-of-queue placement lets the event run ahead of work already waiting on the main
		// thread.
		this.mainHandler.postAtFrontOfQueue(this.pendingTask);
	}
}
