/*
 * Reports whether any process of the calling app runs at foreground or foreground-service
 * importance, by scanning ActivityManager's running processes. A missing ActivityManager or a null
 * process list yields false, as does finding no match.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ForegroundChecker {
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean foregroundFound = false;

        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
            if (processInfos != null) {
                String packageName = context.getPackageName();
                String packagePrefix = String.valueOf(packageName);
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE) {
                        // Accepts the main process by exact name, or another process named by the
                        // package plus ':'. With package x.y, x.y:remote matches but x.yz does
                        // not.
                        if (processInfo.processName.equals(packageName) || processInfo.processName.startsWith(packagePrefix + ":")) {
                            foregroundFound = true;
                            break;
                        }
                    }
                }
            }
        }
        return foregroundFound;
    }
}
