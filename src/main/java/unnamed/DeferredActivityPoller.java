/*
 * Main-executor poller for the deferred path. It matches ActivityPoller but reads the activity
 * flag from FirstActivityCallbacks. Each turn does one of three things: it stops once an activity
 * was seen, leaving completion to the callbacks or CpusetReadTask; it reposts itself with
 * attempt+1; or, on the last of maxAttempts turns, it completes the future with true and
 * unregisters the callbacks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DeferredActivityPoller implements Runnable {
    public final FirstActivityCallbacks callbacks;
    public final int attempt;
    public final int maxAttempts;
    public final FutureCompleter completer;
    public final Executor executor;

    public DeferredActivityPoller(FirstActivityCallbacks callbacks, int attempt, int maxAttempts, FutureCompleter completer, Executor executor) {
        this.callbacks = callbacks;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
        this.completer = completer;
        this.executor = executor;
    }

    @Override
    public final void run() {
        FirstActivityCallbacks callbacks = this.callbacks;
        if (callbacks.activityCreated.get()) {
            callbacks.application.unregisterActivityLifecycleCallbacks(callbacks);
            return;
        }
        FutureCompleter completer = this.completer;
        if (this.attempt < this.maxAttempts - 1) {
            Executor executor = this.executor;
            executor.execute(TaskWrapper.wrap(new DeferredActivityPoller(callbacks, this.attempt + 1, this.maxAttempts, completer, executor)));
            return;
        }
        completer.set(Boolean.TRUE);
        callbacks.application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
