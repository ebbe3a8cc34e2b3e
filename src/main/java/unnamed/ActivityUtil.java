package unnamed;

import android.app.Activity;

import java.util.Set;

/**
 * Checks an activity against one of the flag sets in ActivityFlags.
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static boolean isLargeScreen(Set<Activity> flagged, Activity activity) {
        return flagged.contains(activity);
    }
}
