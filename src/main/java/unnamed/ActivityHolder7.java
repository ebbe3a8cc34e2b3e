/*
 * Wraps an Activity in a WeakReference, so readers get null once the Activity has been collected.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityHolder7 {
    public final WeakReference activityRef;

    public ActivityHolder7(Activity activity) {
        this.activityRef = new WeakReference(activity);
    }
}
