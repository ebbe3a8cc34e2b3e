/*
 * Decides when to ask for the notification permission on API 33 and above, and records the
 * outcome. maybePrompt reads a stored level (2, 1 and 0 are tested) and may lower it depending on
 * whether the system would show a rationale. It then schedules a PermissionRequestRunnable 10
 * seconds later, which requests the permission with code 2. onRequestPermissionsResult handles the
 * reply: it may lower the level, saves a timestamped state code through savePromptState, and logs
 * an indexed event. Stored writes return futures, and failures are only logged by the handler
 * classes.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.common.util.concurrent.ListenableFuture;
import dagger.Lazy;

public final class PostNotificationsPermissionRequesterImpl implements PostNotificationsPermissionRequester {
    /**
     * This field, promptEventProvider and loggingController are public because
     * PermissionRequestRunnable reads them directly when it shows the dialog.
     */
    public final Lazy deniedEventProvider;
    public final InteractionLogger loggingController;
    public final Lazy promptEventProvider;
    private final ScheduledExecutorService scheduler;
    private final Context context;
    private final NotificationPrefs promptState;
    private final TimeSource clock;
    private final PromptStorage storage;
    /**
     * Set by compareAndSet in maybePrompt and never cleared in this class, so each instance
     * schedules at most one permission request.
     */
    private final AtomicBoolean promptScheduled;
    /**
     * Starts at 2 and is overwritten with the level computed by maybePrompt. Once it is 0 or
     * below, maybePrompt returns immediately.
     */
    private int attemptsLeft;

    public PostNotificationsPermissionRequesterImpl(Context context2, ScheduledExecutorService scheduledExecutorService, PromptStorage promptStorage, NotificationPrefs propertiesPromptState, InteractionLogger interactionLoggingManager, Lazy subscribe, Lazy subscribe2, TimeSource clock2) {
        this.promptScheduled = new AtomicBoolean(false);
        this.attemptsLeft = 2;
        this.context = context2;
        this.scheduler = scheduledExecutorService;
        this.storage = promptStorage;
        this.promptState = propertiesPromptState;
        this.loggingController = interactionLoggingManager;
        this.deniedEventProvider = subscribe;
        this.promptEventProvider = subscribe2;
        this.clock = clock2;
    }

    /**
     * Records a state code (2, 3 or 4 from the callers here) together with the current clock time
     * through setSyncCursor, then increments the badge count. Neither write waits for the other.
     * Success is ignored, and a failure goes to the matching failure handler. The code is passed
     * through unchanged.
     */
    private final void savePromptState(int i) {
        long epochMilli = this.clock.now().toEpochMilli();
        NotificationPrefs promptState2 = this.promptState;
        ListenableFuture futureA = promptState2.setSyncCursor(epochMilli, i);
        PromptShowsSaveFailureHandler consumer = new PromptShowsSaveFailureHandler();
        Executor executor = CallbackDefaults.executor;
        Executor directExecutor = MoreExecutors.directExecutor();
        ResultConsumer handler = CallbackDefaults.ignoreSuccess;
        // This adapter has no success action and takes the failure handler as its consumer. It is
        // wrapped below so the callback runs under a trace span.
        FutureCallbackAdapter callback = new FutureCallbackAdapter(handler, null, consumer);
        ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
        ThreadStateSlot record = holder.first;
        ThreadStateSlot timeout = holder.second;
        long defaultTimeout = TaskWrapper.baseTime;
        ThreadLocal traceStateRegistry = TraceRegistry.current;
        TraceState state = (TraceState) traceStateRegistry.get();
        TraceSpan traceSpan = state.currentSpan;
        // Uses the current trace span, or a new root span when the current one is null or the
        // no-op span.
        TraceSpan span = (traceSpan == null || traceSpan == NoopTrace.INSTANCE) ? RootTrace.createRoot(state) : traceSpan;
        TracedFutureCallback task = new TracedFutureCallback(span, callback);
        // directExecutor runs the callback on whichever thread completes the future.
        Futures.addCallback(futureA, task, directExecutor);

        // The badge count write starts without waiting for the sync-cursor write to finish.
        ListenableFuture futureB = promptState2.incrementBadgeCount();
        PromptShowCountFailureHandler consumer2 = new PromptShowCountFailureHandler();
        FutureCallbackAdapter callback2 = new FutureCallbackAdapter(handler, null, consumer2);
        ThreadStateSlot record2 = holder.first;
        ThreadStateSlot timeout2 = holder.second;
        TraceState state2 = (TraceState) traceStateRegistry.get();
        TraceSpan traceSpan2 = state2.currentSpan;
        TraceSpan span2 = (traceSpan2 == null || traceSpan2 == NoopTrace.INSTANCE) ? RootTrace.createRoot(state2) : traceSpan2;
        TracedFutureCallback task2 = new TracedFutureCallback(span2, callback2);
        Futures.addCallback(futureB, task2, directExecutor);
    }

    /**
     * Handles the reply to the code-2 request; any other code or an empty result array is ignored.
     * Example: a denial at level 2 with the rationale shown lowers the level to 1, saves state 3
     * and logs the prompt element with index 3.
     */
    @Override
    public final void onRequestPermissionsResult(int i, int[] iArr, Activity activity) {
        ActivityHolder2 activityHolder = new ActivityHolder2(activity);
        if (i == 2 && iArr.length != 0) {
            // A non-zero first result means the permission was not granted, since
            // PERMISSION_GRANTED is 0. Only the first entry is read because a single permission
            // was requested.
            if (iArr[0] != 0) {
                Activity activity2 = activityHolder.activity;
                NotificationPrefs promptState2 = this.promptState;
                boolean showRationale = activity2.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                int importance = promptState2.getImportance();
                // Levels other than 1 and 2 return without saving or logging anything.
                if (importance != 1) {
                    if (importance != 2) {
                        return;
                    }
                    // Level 2 with a rationale drops to 1. Level 2 without a rationale falls
                    // through and saves state 4.
                    if (showRationale) {
                        ListenableFuture futureA = promptState2.setImportance(1);
                        AttemptsLeftFailureHandler consumer = new AttemptsLeftFailureHandler();
                        Executor executor = CallbackDefaults.executor;
                        Executor directExecutor = MoreExecutors.directExecutor();
                        ResultConsumer handler = CallbackDefaults.ignoreSuccess;
                        FutureCallbackAdapter callback = new FutureCallbackAdapter(handler, null, consumer);
                        ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
                        ThreadStateSlot record = holder.first;
                        ThreadStateSlot timeout = holder.second;
                        long defaultTimeout = TaskWrapper.baseTime;
                        ThreadLocal traceStateRegistry = TraceRegistry.current;
                        TraceState state = (TraceState) traceStateRegistry.get();
                        TraceSpan traceSpan = state.currentSpan;
                        TraceSpan span = (traceSpan == null || traceSpan == NoopTrace.INSTANCE) ? RootTrace.createRoot(state) : traceSpan;
                        TracedFutureCallback task = new TracedFutureCallback(span, callback);
                        Futures.addCallback(futureA, task, directExecutor);
                        // State 3 is saved right after the level write starts, without waiting for
                        // it to finish.
                        savePromptState(3);
                        InteractionLogger loggingController2 = this.loggingController;
                        Lazy lazyProvider = this.promptEventProvider;
                        LoggedElement loggedElement = (LoggedElement) lazyProvider.get();
                        loggingController2.logIndexedEvent(3, loggedElement, null);
                        return;
                    }
                } else if (!showRationale) {
                    ListenableFuture futureA = promptState2.setImportance(0);
                    AttemptsLeftFailureHandler consumer = new AttemptsLeftFailureHandler();
                    Executor executor = CallbackDefaults.executor;
                    Executor directExecutor = MoreExecutors.directExecutor();
                    ResultConsumer handler = CallbackDefaults.ignoreSuccess;
                    FutureCallbackAdapter callback = new FutureCallbackAdapter(handler, null, consumer);
                    ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
                    ThreadStateSlot record = holder.first;
                    ThreadStateSlot timeout = holder.second;
                    long defaultTimeout = TaskWrapper.baseTime;
                    ThreadLocal traceStateRegistry = TraceRegistry.current;
                    TraceState state = (TraceState) traceStateRegistry.get();
                    TraceSpan traceSpan = state.currentSpan;
                    TraceSpan span = (traceSpan == null || traceSpan == NoopTrace.INSTANCE) ? RootTrace.createRoot(state) : traceSpan;
                    TracedFutureCallback task = new TracedFutureCallback(span, callback);
                    Futures.addCallback(futureA, task, directExecutor);
                    savePromptState(3);
                    InteractionLogger loggingController2 = this.loggingController;
                    Lazy lazyProvider = this.promptEventProvider;
                    LoggedElement loggedElement = (LoggedElement) lazyProvider.get();
                    loggingController2.logIndexedEvent(3, loggedElement, null);
                    return;
                }
                // Reached when a denial leaves the level unchanged: level 2 without a rationale,
                // or level 1 with a rationale.
                savePromptState(4);
            } else {
                // Granted: saves state 2, logs the element from deniedEventProvider with index 3,
                // and sets the storage phase to 4.
                savePromptState(2);
                InteractionLogger loggingController2 = this.loggingController;
                Lazy lazyProvider = this.deniedEventProvider;
                LoggedElement loggedElement = (LoggedElement) lazyProvider.get();
                loggingController2.logIndexedEvent(3, loggedElement, null);
                PromptStorage promptStorage = this.storage;
                promptStorage.setPhase(4);
            }
        }
    }

    /**
     * Schedules a request only on API 33 or higher, only while notifications are disabled and
     * attemptsLeft is positive, and at most once per instance.
     */
    @Override
    public final void maybePrompt(Activity activity) {
        ActivityHolder2 activityHolder = new ActivityHolder2(activity);
        if (this.attemptsLeft <= 0) {
            return;
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions never
        // prompt.
        if (Build.VERSION.SDK_INT >= 33 && !this.promptScheduled.get()) {
            NotificationManagerCompat helper = NotificationManagerCompat.from(this.context);
            // When notifications are already enabled, attemptsLeft and the stored level are left
            // untouched.
            if (!helper.areNotificationsEnabled()) {
                NotificationPrefs promptState2 = this.promptState;
                int importance = promptState2.getImportance();
                NotificationManagerCompat helper2 = NotificationManagerCompat.from(this.context);
                int newImportance = importance;
                // Notifications are checked again here. If they became enabled between the two
                // checks, the stored level is used unchanged.
                if (!helper2.areNotificationsEnabled()) {
                    Activity activity2 = activityHolder.activity;
                    String permission = "android.permission.POST_NOTIFICATIONS";
                    boolean showRationale = activity2.shouldShowRequestPermissionRationale(permission);
                    // A rationale at level 2 lowers the level to 1 both in storage and in the
                    // local value.
                    if (showRationale && importance == 2) {
                        ListenableFuture futureA = promptState2.setImportance(1);
                        AttemptsLeftFailureHandler consumer = new AttemptsLeftFailureHandler();
                        Executor executor = CallbackDefaults.executor;
                        Executor directExecutor = MoreExecutors.directExecutor();
                        ResultConsumer handler = CallbackDefaults.ignoreSuccess;
                        FutureCallbackAdapter callback = new FutureCallbackAdapter(handler, null, consumer);
                        ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
                        ThreadStateSlot record = holder.first;
                        ThreadStateSlot timeout = holder.second;
                        long defaultTimeout = TaskWrapper.baseTime;
                        ThreadLocal traceStateRegistry = TraceRegistry.current;
                        TraceState state = (TraceState) traceStateRegistry.get();
                        TraceSpan traceSpan = state.currentSpan;
                        TraceSpan span = (traceSpan == null || traceSpan == NoopTrace.INSTANCE) ? RootTrace.createRoot(state) : traceSpan;
                        TracedFutureCallback task = new TracedFutureCallback(span, callback);
                        Futures.addCallback(futureA, task, directExecutor);
                        newImportance = 1;
                    } else {
                        boolean showRationale2 = activity2.shouldShowRequestPermissionRationale(permission);
                        newImportance = importance;
                        // No rationale at level 1 lowers the level to 0, in storage and locally.
                        // Level 2 without a rationale stays 2.
                        if (!showRationale2 && importance == 1) {
                            ListenableFuture futureA = promptState2.setImportance(0);
                            AttemptsLeftFailureHandler consumer = new AttemptsLeftFailureHandler();
                            Executor executor = CallbackDefaults.executor;
                            Executor directExecutor = MoreExecutors.directExecutor();
                            ResultConsumer handler = CallbackDefaults.ignoreSuccess;
                            FutureCallbackAdapter callback = new FutureCallbackAdapter(handler, null, consumer);
                            ThreadStateHolder holder = ThreadStateSlot.DEFAULT_HOLDER;
                            ThreadStateSlot record = holder.first;
                            ThreadStateSlot timeout = holder.second;
                            long defaultTimeout = TaskWrapper.baseTime;
                            ThreadLocal traceStateRegistry = TraceRegistry.current;
                            TraceState state = (TraceState) traceStateRegistry.get();
                            TraceSpan traceSpan = state.currentSpan;
                            TraceSpan span = (traceSpan == null || traceSpan == NoopTrace.INSTANCE) ? RootTrace.createRoot(state) : traceSpan;
                            TracedFutureCallback task = new TracedFutureCallback(span, callback);
                            Futures.addCallback(futureA, task, directExecutor);
                            newImportance = 0;
                        }
                    }
                }
                // attemptsLeft takes the resulting level. For example, level 2 without a rationale
                // keeps 2 and schedules a request, while level 1 without a rationale gives 0, and
                // every later call then returns early.
                attemptsLeft = newImportance;
                // compareAndSet lets only the first qualifying call schedule, even when calls run
                // concurrently. The request runs 10 seconds later on the scheduler.
                if (newImportance > 0 && promptScheduled.compareAndSet(false, true)) {
                    ScheduledExecutorService executor2 = scheduler;
                    Runnable runnable = new PermissionRequestRunnable(this, activityHolder);
                    executor2.schedule(runnable, 10L, TimeUnit.SECONDS);
                }
            }
        }
    }
}
