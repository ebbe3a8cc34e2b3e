/*
 * Lifecycle callbacks for the deferred background check, registered before the cpuset read starts.
 * They always record that an activity was created. They complete the future with false and
 * unregister only after CpusetReadTask has set waitingForActivity. When the cpuset result is
 * decided, CpusetReadTask unregisters them without a completion from here. DeferredActivityPoller
 * reads activityCreated to stop its turns.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

final class FirstActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final FutureCompleter completer;
    /**
     * Set on any activity creation, even before the cpuset result is known, so CpusetReadTask can
     * see a creation that came earlier.
     */
    public final AtomicBoolean activityCreated = new AtomicBoolean(false);
    // Set once the cpuset check could not decide the state.
    public final AtomicBoolean waitingForActivity = new AtomicBoolean(false);

    public FirstActivityCallbacks(Application application, FutureCompleter completer) {
        this.application = application;
        this.completer = completer;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        this.activityCreated.set(true);
        if (this.waitingForActivity.get()) {
            this.completer.set(Boolean.FALSE);
            this.application.unregisterActivityLifecycleCallbacks(this);
        }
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
