/*
 * Decides from the latest process start record kept by ActivityManager whether the process was
 * started for a background reason. Only the single most recent entry is read. A missing service,
 * an empty list or any exception gives false. With currentProcessOnly, the record must belong to
 * this process, and on API 36 and later a nonzero start component decides on its own; otherwise
 * the reason code decides.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationStartInfo;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

final class StartReasonChecker {
    public static final boolean isBackgroundStart(Context context, boolean currentProcessOnly) {
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager == null) {
            return false;
        }
        try {
            List<ApplicationStartInfo> historicalProcessStartReasons = activityManager.getHistoricalProcessStartReasons(1);
            historicalProcessStartReasons.getClass();
            if (historicalProcessStartReasons.isEmpty()) {
                return false;
            }
            ApplicationStartInfo applicationStartInfo = historicalProcessStartReasons.get(0);
            boolean isCurrentProcess = true;
            // A record whose pid is 0 or negative counts as the current process; only a positive,
            // different pid excludes it.
            if (applicationStartInfo.getPid() > 0 && applicationStartInfo.getPid() != Process.myPid()) {
                isCurrentProcess = false;
            }
            if (currentProcessOnly) {
                if (!isCurrentProcess) {
                    return false;
                }
                if (Build.VERSION.SDK_INT >= 36) {
                    int startComponent = applicationStartInfo.getStartComponent();
                    // A component of 0 falls through to the reason check. A component of 1 gives
                    // false, and any other value gives true.
                    if (startComponent != 0) {
                        if (startComponent != 1) {
                            return true;
                        }
                        return false;
                    }
                }
            }
            int reason = applicationStartInfo.getReason();
            // Reasons 0 to 5, 9 and 10 give true; 6, 7, 8 and anything above 10 give false.
            if (reason == 0) {
                return true;
            }
            if (reason == 1) {
                return true;
            }
            if (reason == 2) {
                return true;
            }
            if (reason == 3) {
                return true;
            }
            if (reason == 4) {
                return true;
            }
            if (reason == 5) {
                return true;
            }
            if (reason == 9) {
                return true;
            }
            return reason == 10;
        } catch (Exception e) {
            return false;
        }
    }
}
