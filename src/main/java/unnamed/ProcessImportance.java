package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/**
 * Reads this process's importance out of a list of running app processes.
 */
public final class ProcessImportance {
    private ProcessImportance() {
    }

    /**
     * True when the entry for this process (matched by pid) has foreground importance. A list
     * without an entry for this process gives false.
     */
    public static boolean isForeground(Context context, List processes) {
        int pid = Process.myPid();
        for (Object entry : processes) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) entry;
            if (info.pid == pid) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
