/*
 * When run, reads the Boolean behind the flag and, if it is true, activates the callbacks and
 * replays onActivityStarted for the activity they hold.
 */
package unnamed;

import android.app.Activity;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class DeferredFlagRunnable implements Runnable { // activates the callbacks when the flag's value is true
    public final ActivityJankMetricCallbacks callbacks;
    public final Optional flag;

    public DeferredFlagRunnable(ActivityJankMetricCallbacks callbacks, Optional flag) {
        this.callbacks = callbacks;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The flag must be present, because Optional.get throws IllegalStateException on an absent
        // value.
        boolean x = ((Boolean) ((Provider) ((Optional) this.flag).get()).get()).booleanValue();

        if (x) {
            ActivityJankMetricCallbacks callbacks = this.callbacks;
            // Locking on callbacks makes setting active, replaying and clearing the activity one
            // step for any code synchronizing on the same object.
            synchronized (callbacks) {
                callbacks.active = true;
                Activity activity = callbacks.activity;
                if (activity != null) {

                    callbacks.onActivityStarted(activity);

                }
                // Clearing after the replay means the held activity is started only once.
                callbacks.activity = null;
            }
        }
    }
}
