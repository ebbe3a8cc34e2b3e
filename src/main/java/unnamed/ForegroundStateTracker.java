/*
 * Keeps a foreground/background answer for the app's process, driven by Android lifecycle and
 * memory callbacks. Each create, start and stop of an activity asks the activity service for the
 * running app processes, snapshots them, passes them to ProcessImportance.isForeground and stores
 * the answer through setForeground. A missing process list counts as background. The
 * stoppedActivity field links a stop to the next trim: a trim at level 20 or higher that comes
 * while it is set stores false, and the other lifecycle callbacks clear it so that only a trim
 * directly after a stop has this effect.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Lifecycle and memory callbacks drive the foreground field. It stays null until the first start,
 * creation or stop, and AnrForegroundTask treats null as foreground.
 */
public final class ForegroundStateTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Within this class only setForeground writes it, and each caller passes a non-null Boolean.
     */
    public Boolean foreground;
    /**
     * Set on stop and cleared by later lifecycle or trim callbacks, so onTrimMemory can tell when
     * a trim directly follows a stop.
     */
    private volatile Activity stoppedActivity;

    public ForegroundStateTracker() {
    }

    /**
     * Stores only a changed value and leaves an equal one alone. The argument must not be null.
     */
    private final void setForeground(Boolean bool) {
        Boolean foreground = this.foreground;
        // equals is called on the argument, so while foreground is still null the comparison is
        // false and the first answer is always stored.
        if (bool.equals(foreground)) {
            int logLevel = StreamzConstants.DEFAULT_DELAY;
        } else {
            this.foreground = bool;
            int logLevel = StreamzConstants.DEFAULT_DELAY;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Cleared first so that a trim arriving after this create is not treated as following a
        // stop.
        this.stoppedActivity = null;
        Context appContext = activity.getApplicationContext();
        ActivityManager activityManager = ForegroundChecks.foregroundNotificationProvider;
        // "activity" is the name of the activity service. The getClass call throws
        // NullPointerException when no service is returned, before foreground is touched.
        Object systemService = appContext.getSystemService("activity");
        systemService.getClass();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService)
                .getRunningAppProcesses();
        boolean inForeground = false;
        ProcessInfoResult processResult;
        // A null process list leaves inForeground false, so a failed query reads as background.
        if (runningAppProcesses == null) {
            processResult = new ProcessInfoResult(false, ImmutableList.of());
        } else {
            // Copying into an ImmutableList gives isForeground a fixed snapshot of the process
            // list.
            processResult = new ProcessInfoResult(true, ImmutableList.copyOf(runningAppProcesses));
        }
        boolean succeeded = processResult.available;
        if (succeeded) {
            if (!succeeded) {
                throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
            }
            // The answer comes from ProcessImportance.isForeground, given the application context
            // and the snapshot.
            inForeground = ProcessImportance.isForeground(appContext, processResult.processes);
        }
        // Example: if foreground was TRUE and the process list comes back null, inForeground stays
        // false and the field becomes FALSE. A second identical answer leaves the field as it is.
        Boolean foreground = Boolean.valueOf(inForeground);
        setForeground(foreground);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // A destroy breaks the stop-then-trim pairing, so a later trim leaves foreground alone.
        stoppedActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Resuming clears the pending stop, so a trim after the resume cannot mark the app as
        // background.
        this.stoppedActivity = null;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Same query as onActivityCreated: clear the pending stop, then store the
        // process-importance answer.
        stoppedActivity = null;
        Context appContext = activity.getApplicationContext();
        ActivityManager activityManager = ForegroundChecks.foregroundNotificationProvider;
        Object systemService = appContext.getSystemService("activity");
        systemService.getClass();
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = ((ActivityManager) systemService)
                .getRunningAppProcesses();
        boolean inForeground = false;
        ProcessInfoResult processResult;
        if (runningProcesses == null) {
            processResult = new ProcessInfoResult(false, ImmutableList.of());
        } else {
            processResult = new ProcessInfoResult(true, ImmutableList.copyOf(runningProcesses));
        }
        boolean succeeded = processResult.available;
        if (succeeded) {
            if (!succeeded) {
                throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
            }
            inForeground = ProcessImportance.isForeground(appContext, processResult.processes);
        }
        Boolean foreground = Boolean.valueOf(inForeground);
        setForeground(foreground);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Remembered so that a trim right after this stop can mark the app as background.
        stoppedActivity = activity;
        // The stop still stores the process query's answer; a following trim can then overwrite a
        // true answer with false.
        Context appContext = activity.getApplicationContext();
        ActivityManager activityManager = ForegroundChecks.foregroundNotificationProvider;
        Object activMan = appContext.getSystemService("activity");
        activMan.getClass();
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = ((ActivityManager) activMan)
                .getRunningAppProcesses();
        boolean inForeground = false;
        ProcessInfoResult processResult;
        if (runningProcesses == null) {
            processResult = new ProcessInfoResult(false, ImmutableList.of());
        } else {
            processResult = new ProcessInfoResult(true, ImmutableList.copyOf(runningProcesses));
        }
        boolean succeeded = processResult.available;
        if (succeeded) {
            if (!succeeded) {
                throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
            }
            inForeground = ProcessImportance.isForeground(appContext, processResult.processes);
        }
        Boolean foreground = Boolean.valueOf(inForeground);
        setForeground(foreground);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        // A trim at level 20 (TRIM_MEMORY_UI_HIDDEN) or higher right after a stop marks the app as
        // background. The stopped activity is forgotten either way.
        if (level >= 20 && this.stoppedActivity != null) {
            // Example: onActivityStopped followed by onTrimMemory(20) stores FALSE.
            // onActivityStopped, then onActivityResumed, then onTrimMemory(40) stores nothing,
            // because the resume cleared stoppedActivity.
            setForeground(Boolean.FALSE);
        }
        this.stoppedActivity = null;
    }

    /**
     * The int is ignored; the tracker starts in the same state as with the no-argument
     * constructor, with foreground null and no stopped activity.
     */
    public ForegroundStateTracker(int i) {
    }
}
