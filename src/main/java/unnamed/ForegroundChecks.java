package unnamed;

import android.app.ActivityManager;

/**
 * Process foreground checks. Holds the activity-manager field that ForegroundStateTracker reads
 * before each running-process query; nothing in the tree sets it, so it keeps its type's default.
 */
public final class ForegroundChecks {
    public static ActivityManager foregroundNotificationProvider;
}
