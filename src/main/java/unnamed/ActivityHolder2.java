/*
 * Holds one Activity reference, handed to the scheduled permission request.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder2 {
    public final Activity activity;

    public ActivityHolder2(Activity activity2) {
        this.activity = activity2;
    }
}
