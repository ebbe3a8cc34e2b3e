package unnamed;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Per-activity flag sets. LARGE_SCREEN holds the activities that DeviceInfo and ScreenUtils treat as
 * large screens whatever width their configuration reports; entries go away with their activity.
 * Nothing in the tree adds to it, so those checks fall back to the configured width.
 */
public final class ActivityFlags {
    public static final Set<Activity> LARGE_SCREEN = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>()));

    private ActivityFlags() {
    }
}
