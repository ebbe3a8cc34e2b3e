package unnamed;

import android.app.Activity;

/**
 * The activity field is mutable and can be replaced after construction.
 */
public final class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
