/*
 * Runs a PendingTask at most once, however many threads call execute, and exposes a running flag
 * meanwhile. done is claimed under the lock and the task runs outside it; running is then cleared
 * and waiters on this object's monitor are woken, whether the task returned, threw or was null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

@Deprecated
public final class LifecycleGuard {
    public PendingTask pendingTask;
    public boolean done;
    public boolean running;

    public final void execute() {
        PendingTask task;
        synchronized (this) {
            // Later calls return at once, even while the first is still running; done is never
            // reset, so a task that threw is not retried.
            if (this.done) {
                return;
            }

            this.done = true;
            this.running = true;
            task = this.pendingTask;
        }

        if (task != null) {
            try {
                Runnable action = task.action;
                CancellableTarget target = task.target;
                Runnable afterAction = task.afterAction;
                // With no action, the target is cancelled and afterAction runs. Otherwise the
                // callback's Function0 is invoked, if it has one.
                if (action == null) {
                    target.cancel();
                    afterAction.run();
                } else {
                    // A non-null action must be a CallbackRunnable whose callback element is a
                    // Function0 or null, or these casts throw.
                    CallbackRunnable callbackRunnable = (CallbackRunnable) action;
                    Object callbackAction = callbackRunnable.callback.element;
                    Function0 fetchInput = (Function0) callbackAction;
                    if (fetchInput != null) {
                        fetchInput.invoke();
                    }
                }
            } catch (Throwable e) {
                synchronized (this) {
                    this.running = false;
                    notifyAll();
                }

                throw e;
            }
        }

        synchronized (this) {
            this.running = false;
            this.notifyAll();
        }
    }
}
