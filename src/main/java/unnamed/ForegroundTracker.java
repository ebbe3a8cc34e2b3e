/*
 * Decides whether the app is in the foreground from Activity lifecycle and trim-memory callbacks.
 * It holds state 1 until the first decision, then 2 for foreground or 3 for background. Each
 * callback updates counters and the current or stopped activity, then notifies the entries of one
 * listener type through dispatch, and also queues a task on the executor when enabled. A mode read
 * from config picks the rule: mode 0 queries the system's process list on start and stop, either
 * at once or through ProcessCheckTimer. The other modes mark foreground on some callbacks and
 * report background through an ActivityStopTimer once every started activity has stopped. A trim
 * of level 20 or more after a stop also reports background, and updateState cancels both timers
 * before each decision.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final int DEFAULT_STATE = 0;
    /**
     * Each ActivityRecord constructor appends itself here and sets the previous tail's next field,
     * so the deque and the next links both list records in creation order.
     */
    public final Deque<ActivityRecord> pendingActivities = new ArrayDeque();
    /**
     * At most one process check is pending at a time. Start and stop create one only while this is
     * null, ProcessCheckTimer clears it when it finishes, and updateState cancels and clears it.
     */
    public CountDownTimer processTimer;
    /**
     * Copy-on-write, so dispatch iterates over a snapshot and removeListener can delete entries
     * during that iteration without error.
     */
    public final List<ListenerEntry> listeners;
    public final List observers;
    public int previousState;
    /**
     * This is 1 before any update, then 2 for foreground and 3 for background. It is volatile
     * because ProcessCheckTimer reads it.
     */
    public volatile int state;
    /**
     * Delayed background report that onActivityStopped starts in the nonzero modes; any
     * updateState call cancels it.
     */
    private CountDownTimer stopTimer;
    private volatile int createdCount;
    /**
     * Simple class name of the resumed activity; it is null after a pause.
     */
    private volatile String activityName;
    /**
     * The start and stop counts only grow, so equal values mean every started activity has been
     * stopped.
     */
    private volatile int startedCount;
    private volatile int resumedCount;
    private volatile int pausedCount;
    private volatile int stoppedCount;
    private volatile int destroyedCount;
    /**
     * Last stopped activity. Any create, start, resume or destroy clears it, as does each trim,
     * and onTrimMemory uses it to report background.
     */
    private volatile Activity stoppedActivity;
    /**
     * Create, start and resume set this. Destroy clears it only if the destroyed activity is still
     * this one.
     */
    public volatile Activity currentActivity;
    public final Executor executor;
    /**
     * Gates only the executor task; the synchronous dispatch to listeners runs either way.
     */
    public final boolean enabled;
    private final FlagBuffer config;

    public ForegroundTracker(final Executor executor, final FlagBuffer config) {
        super();
        this.listeners = new CopyOnWriteArrayList<>();
        this.previousState = 1;
        this.state = 1;
        this.observers = new ArrayList<>();
        this.executor = executor;
        this.config = config;
        final int startupValue = StartupConstants.VALUE;
        // Read once at construction, so later flag changes don't switch executor tasks on or off.
        this.enabled = config.has(1073830409);
    }

    /**
     * Removes only the first entry whose listener equals the given one, and returns right after
     * the removal so the loop doesn't continue over a changed list. With no match the list is
     * unchanged.
     */
    public static void removeListener(final List<ListenerEntry> list, final LifecycleListener listener) {
        for (final ListenerEntry listenerEntry : list) {
            if (listener.equals(listenerEntry.event)) {
                list.remove(listenerEntry);
                return;
            }
        }
    }

    /**
     * Delivers the event to every entry whose listener is an instance of clazz, in registration
     * order. A listener that implements several listener types therefore receives each matching
     * event.
     */
    private void dispatch(final Class<? extends LifecycleListener> clazz, final ListenerDispatch listenerDispatch) {
        for (final ListenerEntry listenerEntry : this.listeners) {
            if (listenerEntry.matches(clazz)) {
                listenerDispatch.deliver(clazz.cast(listenerEntry.event));
            }
        }
    }

    /**
     * Maps b to state 2 (true) or 3 (false) and, only when the state changes, notifies
     * RestartListener or LowMemoryListener entries through the executor and synchronously.
     * Example: with state 2, updateState(true, a) returns after cancelling the timers, while
     * updateState(false, a) sets state 3 and notifies LowMemoryListener entries.
     */
    public final void updateState(final boolean b, final Activity activity) {
        if (this.stopTimer != null) {
            this.stopTimer.cancel();
            this.stopTimer = null;
        }
        if (this.processTimer != null) {
            this.processTimer.cancel();
            this.processTimer = null;
        }
        final int state;
        if (b) {
            state = 2;
        }
        else {
            state = 3;
        }
        // The timers are cancelled even when the state repeats, so an update that confirms the
        // current state still drops a pending check.
        if (state == this.state) {
            return;
        }
        this.state = state;
        if (b) {
            final RestartDispatch listenerDispatch = new RestartDispatch();
            final LifecycleDispatchTask task = new LifecycleDispatchTask(this, RestartListener.class, activity, listenerDispatch);
            if (this.enabled) {
                // The executor task receives the tracker, the listener type, the activity and the
                // dispatcher. It is queued before the direct dispatch below, which runs whatever
                // the executor does.
                this.executor.execute(TaskWrapper.wrap(task));
            }
            this.dispatch(RestartListener.class, listenerDispatch);
        }
        else {
            final LowMemoryDispatch listenerDispatch2 = new LowMemoryDispatch();
            final LifecycleDispatchTask task2 = new LifecycleDispatchTask(this, LowMemoryListener.class, activity, listenerDispatch2);
            if (this.enabled) {
                this.executor.execute(TaskWrapper.wrap(task2));
            }
            this.dispatch(LowMemoryListener.class, listenerDispatch2);
        }
    }

    /**
     * Marks foreground only in mode 1, then notifies StartListener entries.
     */
    @Override
    public final void onActivityCreated(final Activity currentActivity, final Bundle bundle) {
        this.currentActivity = currentActivity;
        ++this.createdCount;
        this.stoppedActivity = null;
        final int startupValue = StartupConstants.VALUE;
        if ((int)this.config.getLong(1073961383) == 1) {
            this.updateState(true, currentActivity);
        }
        final StartDispatch listenerDispatch = new StartDispatch();
        final LifecycleDispatchTask task = new LifecycleDispatchTask(this, StartListener.class, currentActivity, listenerDispatch);
        if (this.enabled) {
            this.executor.execute(TaskWrapper.wrap(task));
        }
        this.dispatch(StartListener.class, listenerDispatch);
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // Another activity may already have become current, so only the destroyed one is cleared.
        if (activity == this.currentActivity) {
            this.currentActivity = null;
        }
        ++this.destroyedCount;
        this.stoppedActivity = null;
        // Notifies PauseListener entries; destroying an activity never changes state.
        final PauseDispatch listenerDispatch = new PauseDispatch();
        final LifecycleDispatchTask task = new LifecycleDispatchTask(this, PauseListener.class, activity, listenerDispatch);
        if (this.enabled) {
            this.executor.execute(TaskWrapper.wrap(task));
        }
        this.dispatch(PauseListener.class, listenerDispatch);
    }

    /**
     * Clears the resumed activity's name and notifies ResumeListener entries; pausing never
     * changes state.
     */
    @Override
    public final void onActivityPaused(final Activity activity) {
        ++this.pausedCount;
        this.activityName = null;
        final ResumeDispatch listenerDispatch = new ResumeDispatch();
        final LifecycleDispatchTask task = new LifecycleDispatchTask(this, ResumeListener.class, activity, listenerDispatch);
        if (this.enabled) {
            this.executor.execute(TaskWrapper.wrap(task));
        }
        this.dispatch(ResumeListener.class, listenerDispatch);
    }

    /**
     * Marks foreground in modes 1, 2 and 3, then notifies StopListener entries.
     */
    @Override
    public final void onActivityResumed(final Activity currentActivity) {
        this.currentActivity = currentActivity;
        ++this.resumedCount;
        this.stoppedActivity = null;
        this.activityName = currentActivity.getClass().getSimpleName();
        final int startupValue = StartupConstants.VALUE;
        final int n = (int)this.config.getLong(1073961383);
        if (n == 1 || n == 2 || n == 3) {
            this.updateState(true, currentActivity);
        }
        final StopDispatch listenerDispatch = new StopDispatch();
        final LifecycleDispatchTask task = new LifecycleDispatchTask(this, StopListener.class, currentActivity, listenerDispatch);
        if (this.enabled) {
            this.executor.execute(TaskWrapper.wrap(task));
        }
        this.dispatch(StopListener.class, listenerDispatch);
    }

    /**
     * Only notifies DestroyListener entries; saving state changes nothing else here.
     */
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        final DestroyDispatch listenerDispatch = new DestroyDispatch();
        final LifecycleDispatchTask task = new LifecycleDispatchTask(this, DestroyListener.class, activity, listenerDispatch);
        if (this.enabled) {
            this.executor.execute(TaskWrapper.wrap(task));
        }
        this.dispatch(DestroyListener.class, listenerDispatch);
    }

    /**
     * Mode 0 checks the system's process list, either directly or through a 100 ms
     * ProcessCheckTimer when flag 1073831292 is set. Modes 1, 2 and 4 mark foreground, and other
     * modes change nothing. CreateListener entries are notified last.
     */
    @Override
    public final void onActivityStarted(final Activity currentActivity) {
        this.currentActivity = currentActivity;
        ++this.startedCount;
        this.stoppedActivity = null;
        final int startupValue = StartupConstants.VALUE;
        final FlagBuffer config = this.config;
        final int n = (int)config.getLong(1073961383);
        if (n == 0) {
            if (config.has(1073831292)) {
                // A check that is already pending is left to run rather than restarted.
                if (this.processTimer == null) {
                    this.processTimer = new ProcessCheckTimer(this, currentActivity.getApplicationContext());
                    this.processTimer.start();
                }
            }
            else {
                final Context applicationContext = currentActivity.getApplicationContext();
                final Object systemService = applicationContext.getSystemService("activity");
                final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService)
                        .getRunningAppProcesses();
                boolean foreground = false;
                final ProcessInfoResult processInfo;
                // A null process list leaves foreground false, so starting an activity can report
                // background.
                if (runningAppProcesses == null) {
                    processInfo = new ProcessInfoResult(false, ImmutableList.of());
                }
                else {
                    processInfo = new ProcessInfoResult(true, ImmutableList.copyOf(runningAppProcesses));
                }
                final boolean available = processInfo.available;
                if (available) {
                    if (!available) {
                        throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
                    }
                    foreground = ProcessImportance.isForeground(applicationContext, processInfo.processes);
                }
                this.updateState(foreground, currentActivity);
            }
        }
        else if (n == 1 || n == 2 || n == 4) {
            this.updateState(true, currentActivity);
        }
        final CreateDispatch listenerDispatch = new CreateDispatch();
        final LifecycleDispatchTask task = new LifecycleDispatchTask(this, CreateListener.class, currentActivity, listenerDispatch);
        if (this.enabled) {
            this.executor.execute(TaskWrapper.wrap(task));
        }
        this.dispatch(CreateListener.class, listenerDispatch);
    }

    /**
     * Notifies SaveStateListener entries first, then decides on background. Mode 0 uses the same
     * process check as onActivityStarted, keyed on flag 1073831293, and other modes start an
     * ActivityStopTimer once the stops catch up with the starts.
     */
    @Override
    public final void onActivityStopped(final Activity activity) {
        ++this.stoppedCount;
        // Kept for onTrimMemory until the next create, start, resume or destroy.
        this.stoppedActivity = activity;
        final SaveStateDispatch listenerDispatch = new SaveStateDispatch();
        final LifecycleDispatchTask task = new LifecycleDispatchTask(this, SaveStateListener.class, activity, listenerDispatch);
        if (this.enabled) {
            this.executor.execute(TaskWrapper.wrap(task));
        }
        this.dispatch(SaveStateListener.class, listenerDispatch);
        final FlagBuffer config = this.config;
        final int startupValue = StartupConstants.VALUE;
        if ((int)config.getLong(1073961383) == 0) {
            if (config.has(1073831293)) {
                if (this.processTimer == null) {
                    this.processTimer = new ProcessCheckTimer(this, activity.getApplicationContext());
                    this.processTimer.start();
                }
            }
            else {
                final Context applicationContext = activity.getApplicationContext();
                final Object systemService = applicationContext.getSystemService("activity");
                final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService)
                        .getRunningAppProcesses();
                boolean foreground = false;
                final ProcessInfoResult processInfo;
                if (runningAppProcesses == null) {
                    processInfo = new ProcessInfoResult(false, ImmutableList.of());
                }
                else {
                    processInfo = new ProcessInfoResult(true, ImmutableList.copyOf(runningAppProcesses));
                }
                final boolean available = processInfo.available;
                if (available) {
                    if (!available) {
                        throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
                    }
                    foreground = ProcessImportance.isForeground(applicationContext, processInfo.processes);
                }
                this.updateState(foreground, activity);
            }
        }
        else if (this.stoppedCount == this.startedCount) {
            // Every started activity is stopped: report background after a delay unless one starts again.
            final long configuredDelay = this.config.getLong(1074419996);
            long millisInFuture;
            // Example: a delay of 30 gives max(150, 250) = 250 ms, and a delay of 100 gives 500
            // ms. Zero or negative uses 700 ms.
            if (configuredDelay > 0L) {
                millisInFuture = Math.max(5L * configuredDelay, 250L);
            }
            else {
                millisInFuture = 700L;
            }
            (this.stopTimer = new ActivityStopTimer(this, millisInFuture, millisInFuture, activity)).start();
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    /**
     * Notifies TrimMemoryListener entries with the level and no activity, then reports background
     * when the level is 20 or more and an activity was stopped with no later create, start, resume
     * or destroy.
     */
    @Override
    public final void onTrimMemory(final int n) {
        final TrimMemoryDispatch listenerDispatch = new TrimMemoryDispatch(n);
        final LifecycleDispatchTask task = new LifecycleDispatchTask(this, TrimMemoryListener.class, null, listenerDispatch);
        if (this.enabled) {
            this.executor.execute(TaskWrapper.wrap(task));
        }
        this.dispatch(TrimMemoryListener.class, listenerDispatch);
        // stoppedActivity is non-null only when no create, start, resume, destroy or earlier trim
        // followed the last stop.
        if (n >= 20 && this.stoppedActivity != null) {
            this.updateState(false, this.stoppedActivity);
        }
        // Cleared even at lower levels, so only the first trim after a stop considers that stop.
        this.stoppedActivity = null;
    }
}
