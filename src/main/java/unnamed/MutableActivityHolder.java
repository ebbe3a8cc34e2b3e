/*
 * Holds one Activity in a public field that callers may later replace.
 */
package unnamed;

import android.app.Activity;

public final class MutableActivityHolder {
    public Activity activity;

    public MutableActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
