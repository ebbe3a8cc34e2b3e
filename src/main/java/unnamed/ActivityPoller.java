/*
 * Waits a bounded number of executor turns for an activity to be created, and completes the future
 * with true if none appears. Each run reads the shared flag. If it is set, the run only
 * unregisters the callbacks, because ActivityCreatedCallbacks has already completed with false.
 * Otherwise the run posts a copy of itself with attempt+1, and on the last attempt it completes
 * with true and unregisters.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityPoller implements Runnable {
    public final AtomicBoolean activityCreated;
    public final Application application;
    public final ActivityCreatedCallbacks callbacks;
    public final int attempt;
    public final int maxAttempts;
    public final FutureCompleter completer;
    public final Executor executor;

    public ActivityPoller(AtomicBoolean activityCreated, Application application, ActivityCreatedCallbacks callbacks, int attempt, int maxAttempts, FutureCompleter completer, Executor executor) {
        this.activityCreated = activityCreated;
        this.application = application;
        this.callbacks = callbacks;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
        this.completer = completer;
        this.executor = executor;
    }

    @Override
    public final void run() {
        AtomicBoolean activityCreated = this.activityCreated;
        Application application = this.application;
        ActivityCreatedCallbacks callbacks = this.callbacks;
        if (activityCreated.get()) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
            return;
        }
        FutureCompleter completer = this.completer;
        // With maxAttempts 5, attempts 0 through 3 reschedule and attempt 4 completes. With
        // maxAttempts 1, the first run completes at once.
        if (this.attempt < this.maxAttempts - 1) {
            Executor executor = this.executor;
            executor.execute(TaskWrapper.wrap(new ActivityPoller(activityCreated, application, callbacks, this.attempt + 1, this.maxAttempts, completer, executor)));
            return;
        }
        completer.set(Boolean.TRUE);
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
