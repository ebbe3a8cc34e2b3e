/*
 * Immutable holder for one Activity, created by ActivityContextFactory only after it has checked
 * that the activity is non-null.
 */
package unnamed;

import android.app.Activity;

public final class ActivityContext {
    public final Activity activity;

    public ActivityContext(Activity activity) {
        this.activity = activity;
    }
}
