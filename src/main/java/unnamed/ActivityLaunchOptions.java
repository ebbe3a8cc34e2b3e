/*
 * Applies a background-activity-start mode for pending intents to the wrapped ActivityOptions,
 * choosing the Android API by SDK level.
 */
package unnamed;

import android.app.ActivityOptions;
import android.os.Build;

public final class ActivityLaunchOptions extends IntProcessor {
    public final ActivityOptions options;

    public ActivityLaunchOptions(ActivityOptions options) {
        this.options = options;
    }

    @Override
    public final void process(int mode) {
        if (Build.VERSION.SDK_INT >= 34) {
            this.options.setPendingIntentBackgroundActivityStartMode(mode);
        } else if (Build.VERSION.SDK_INT >= 33) {
            // Android 13 only takes a yes/no flag, so mode 2 becomes false and any other mode
            // true; below SDK 33 nothing is set.
            boolean allowed = mode != 2;
            this.options.setPendingIntentBackgroundActivityLaunchAllowed(allowed);
        }
    }
}
