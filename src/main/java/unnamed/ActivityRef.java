/*
 * Holds an Activity only weakly, so keeping an ActivityRef never stops the activity from being
 * garbage collected.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityRef {
    public final WeakReference activityRef;

    public ActivityRef(Activity activity) {
        this.activityRef = new WeakReference(activity);
    }
}
