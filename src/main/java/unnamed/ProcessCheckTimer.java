/*
 * Deferred foreground check for ForegroundTracker. After a single 100 ms countdown, it asks the
 * system for the running app processes and passes ProcessImportance's verdict to updateState. With
 * a live current activity, it checks through that activity's context and reports for that
 * activity. Otherwise it checks through the context given at construction, only when the tracker
 * is currently in the foreground, and reports with a null activity. A null process list counts as
 * background.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.CountDownTimer;

import com.google.common.collect.ImmutableList;

import java.util.List;

final class ProcessCheckTimer extends CountDownTimer {
    final Context context;
    final ForegroundTracker tracker;

    public ProcessCheckTimer(ForegroundTracker foregroundTracker, Context context) {
        // The interval equals the total, so the countdown serves only as a 100 ms delay; onTick
        // does nothing.
        super(100, 100);
        this.context = context;
        this.tracker = foregroundTracker;
    }

    @Override
    public final void onFinish() {
        final ForegroundTracker tracker = this.tracker;
        // Cleared first, so a later start or stop callback can schedule a new check even if this
        // one throws.
        tracker.processTimer = null;
        Activity activity = tracker.currentActivity;
        boolean foreground = false;
        // A destroyed activity is treated like having no activity, so the check falls back to the
        // stored context.
        if (activity != null && !activity.isDestroyed()) {
            final Context applicationContext = activity.getApplicationContext();
            final Object systemService = applicationContext.getSystemService("activity");
            final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService)
                    .getRunningAppProcesses();
            final ProcessInfoResult processInfo;
            // A null list means the processes couldn't be read, so foreground stays false and the
            // app is reported as in the background.
            if (runningAppProcesses == null) {
                processInfo = new ProcessInfoResult(false, ImmutableList.of());
            } else {
                processInfo = new ProcessInfoResult(true, ImmutableList.copyOf(runningAppProcesses));
            }
            final boolean available = processInfo.available;
            if (available) {
                if (!available) {
                    throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
                }
                foreground = ProcessImportance.isForeground(applicationContext, processInfo.processes);
            }
            tracker.updateState(foreground, activity);
        } else {
            // No live activity: only re-check when the app was last seen in the foreground.
            if (tracker.state == 2) {
                final Context context = this.context;
                final Object systemService = context.getSystemService("activity");
                final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService)
                        .getRunningAppProcesses();
                final ProcessInfoResult processInfo;
                if (runningAppProcesses == null) {
                    processInfo = new ProcessInfoResult(false, ImmutableList.of());
                } else {
                    processInfo = new ProcessInfoResult(true, ImmutableList.copyOf(runningAppProcesses));
                }
                final boolean available = processInfo.available;
                if (available) {
                    if (!available) {
                        throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
                    }
                    foreground = ProcessImportance.isForeground(context, processInfo.processes);
                }
                // No activity is passed, since none is live.
                tracker.updateState(foreground, null);
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
