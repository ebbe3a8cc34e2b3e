/*
 * Keeps the holder's currentActivity pointing at the most recently resumed activity and clears it
 * when that same activity is destroyed. All other callbacks do nothing.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

final class CurrentActivityTracker implements ActivityCallbacks {
    final ActivityHolder holder;

    @Override // unnamed.ActivityCallbacks
    public final void onActivityCreated(Activity activity) {
    }

    @Override // unnamed.ActivityCallbacks
    public final void onActivityDestroyed(Activity activity) {
        // clear the current activity only if it is this one
        while (true) {
            AtomicReference atomicReference = this.holder.currentActivity;
            // compareAndSet clears the reference only if it still holds this activity, so
            // destroying an older activity leaves a newer resumed one in place.
            if (!atomicReference.compareAndSet(activity, null)) {
                // The loop repeats only while the reference still equals this activity. Once
                // another activity or null is stored, there is nothing to clear.
                if (atomicReference.get() != activity) {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override // unnamed.ActivityCallbacks
    public final void onActivityResumed(Activity activity) {

        // This is an unconditional set: the last resume wins, whatever was stored before.
        this.holder.currentActivity.set(activity);
    }

    @Override // unnamed.ActivityCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // unnamed.ActivityCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // unnamed.ActivityCallbacks
    public final void onTrimMemory(int i) {
    }

    @Override // unnamed.ActivityCallbacks
    public final void onLowMemory() {
    }

    @Override // unnamed.ActivityCallbacks
    public final void onConfigurationChanged() {
    }

    public CurrentActivityTracker(ActivityHolder holder) {
        this.holder = holder;
    }
}
