/*
 * Listens for the first activity creation after a cpuset check left the process state undecided.
 * On that event it sets the shared flag, completes the future with false and unregisters itself.
 * ActivityPoller reads the same AtomicBoolean and stops polling once it is set. Every other
 * lifecycle callback only null-checks its arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityCreatedCallbacks implements Application.ActivityLifecycleCallbacks {
    final AtomicBoolean activityCreated;
    final FutureCompleter completer;
    final Application application;

    public ActivityCreatedCallbacks(AtomicBoolean activityCreated, FutureCompleter completer, Application application) {
        this.activityCreated = activityCreated;
        this.completer = completer;
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        // The flag is set before the future is completed, so a poller turn that runs afterwards
        // returns without completing with true.
        this.activityCreated.set(true);
        this.completer.set(Boolean.FALSE);
        // Once unregistered, no further creation reaches these callbacks, so at most one creation
        // completes the future from here.
        this.application.unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
