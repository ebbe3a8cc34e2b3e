package unnamed;

import android.app.Activity;

/**
 * Holds the Activity that the main activity's controllers read views and windows from.
 */
public final class ActivityHolder6 {
    public final Activity activity;

    public ActivityHolder6(Activity activity) {
        this.activity = activity;
    }
}
