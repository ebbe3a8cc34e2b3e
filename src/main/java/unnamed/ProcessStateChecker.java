/*
 * Samples two signals on each refresh: whether ActivityManager's running-process list marks this
 * app as foreground, and the visible flag of an AppVisibilityTracker. Each refresh first copies
 * the current value into its was- field, so each pair holds the last two samples and shows
 * transitions. All four flags start false.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ProcessStateChecker {
    private final Context context;
    private final AppVisibilityTracker visibilityTracker;
    // visibility before the last refresh
    public boolean wasVisible = false;
    // visibility reported by the tracker at the last refresh
    public boolean visible = false;
    // foreground state before the last refresh
    public boolean wasForeground = false;
    // foreground state computed at the last refresh
    public boolean foreground = false;

    public ProcessStateChecker(final Context context, final AppVisibilityTracker visibilityTracker) {
        this.context = context;
        this.visibilityTracker = visibilityTracker;
    }

    final void refresh() {
        // This shift happens before the try, so after a failed query wasForeground equals
        // foreground and no transition shows.
        wasForeground = foreground;
        try {
            Context context = this.context;
            boolean inForeground;
            ProcessInfoResult result;
            Object systemService = context.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService)
                    .getRunningAppProcesses();
            inForeground = false;
            // A null process list counts as not foreground, so foreground becomes false here
            // rather than keeping its old value.
            if (runningAppProcesses == null) {
                result = new ProcessInfoResult(false, ImmutableList.of());
            } else {
                result = new ProcessInfoResult(true, ImmutableList.copyOf(runningAppProcesses));
            }
            boolean available = result.available;
            if (available) {
                if (!available) {
                    throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
                }
                // ProcessImportance decides from the copied list whether this app counts as
                // foreground.
                inForeground = ProcessImportance.isForeground(context, result.processes);
            }
            foreground = inForeground;
        }
        catch (Throwable t) {
            // a failed query keeps the previous foreground state
            t.toString();
            int failureCode = StreamzConstants.FAILURE_CODE;
        }
        // Runs after the catch, so visibility updates even when the process query throws.
        wasVisible = visible;
        visible = visibilityTracker.visible;
    }
}
