/*
 * Schedules background upkeep of delayed events. On the first start call, it adds a listener entry
 * for itself, either to the navigation lifecycle manager's tracker or to a new ForegroundTracker
 * registered on the application, depending on a flag. It then checks whether the app process is in
 * the foreground. If it is, start stops there; otherwise it queues a flush task and an
 * expired-event purge task on the LOGGING lane. onLowMemory queues the same two tasks. The cleaner
 * and flusher come from providers and are only forced into existence early when certain flags say
 * so.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;

public final class DelayedEventInitializer implements LowMemoryListener {
    public final Provider cleanerProvider;
    public final Provider flusherProvider;
    private final Application application;
    private final ConcurrencyArbiter eventBus;
    private final FlagBuffer flagsProvider;
    private final Provider lifecycleProvider;
    private TrackerHolder lifecycleTracker;
    /**
     * Set on the first start call, so every later call does nothing.
     */
    private boolean started = false;

    public DelayedEventInitializer(ConcurrencyArbiter taskScheduler, Provider cleanerProvider, Provider flusherProvider, Application application, FlagBuffer flagSet, Provider lifecycleProvider) {
        this.cleanerProvider = cleanerProvider;
        this.flusherProvider = flusherProvider;
        this.application = application;
        this.eventBus = taskScheduler;
        this.flagsProvider = flagSet;
        this.lifecycleProvider = lifecycleProvider;
        int flagOffset = StartupConstants.VALUE;
        // Create the cleaner and flusher up front unless the flag says otherwise.
        if (!flagSet.has(1073815370)) {
            // get is called only to force the providers to build their instances now; the results
            // are discarded.
            cleanerProvider.get();
            flusherProvider.get();
        }
    }

    public final void start() {
        if (!this.started) {
            this.started = true;
            FlagBuffer flagSet = this.flagsProvider;
            int flagOffset = StartupConstants.VALUE;
            // The flag chooses between the shared navigation lifecycle tracker and a private
            // ForegroundTracker.
            if (flagSet.has(1073830161)) {
                ((NavigationLifecycleManager) this.lifecycleProvider.get()).lifecycleState.tracker.listeners.add(new ListenerEntry(this));
            } else {
                this.lifecycleTracker = new TrackerHolder(flagSet);
                Application application = this.application;
                ForegroundTracker foregroundTracker = this.lifecycleTracker.tracker;
                // The same tracker receives both activity lifecycle callbacks and component
                // callbacks from the application.
                application.registerActivityLifecycleCallbacks(foregroundTracker);
                application.registerComponentCallbacks(foregroundTracker);
                this.lifecycleTracker.tracker.listeners.add(new ListenerEntry(this));
            }
            Context applicationContext = this.application.getApplicationContext();
            Object systemService = applicationContext.getSystemService("activity");
            systemService.getClass();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
            ProcessInfoResult processInfo;
            // getRunningAppProcesses can return null; that case is marked unavailable and handled
            // like a background process, so the tasks below are still queued.
            if (runningAppProcesses == null) {
                processInfo = new ProcessInfoResult(false, ImmutableList.of());
            } else {
                processInfo = new ProcessInfoResult(true, ImmutableList.copyOf(runningAppProcesses));
            }
            boolean available = processInfo.available;
            if (available) {
                if (!available) {
                    throw new IllegalStateException("Failed to get RunningAppProcessInfos, check status first.");
                }
                // In the foreground, start returns without queuing anything, and because started
                // is already true, a later start call will not try again.
                if (ProcessImportance.isForeground(applicationContext, processInfo.processes)) {
                    return;
                }
            }
            // A second flag can force the cleaner and flusher to be built before the tasks that
            // use them are queued.
            if (this.flagsProvider.has(1073815420)) {
                this.cleanerProvider.get();
                this.flusherProvider.get();
            }
            ConcurrencyArbiter taskScheduler = this.eventBus;
            ArbiterFeature taskLane = ArbiterFeature.LOGGING;
            DelayedEventDispatchRunnable delayedEventDispatchRunnable = new DelayedEventDispatchRunnable(this);
            // The flush task is submitted before the purge task, and both go to the same LOGGING
            // lane.
            taskScheduler.execute(taskLane, delayedEventDispatchRunnable);
            ConcurrencyArbiter taskScheduler2 = this.eventBus;
            ArbiterFeature taskLane2 = ArbiterFeature.LOGGING;
            DelayedEventPurgeRunnable delayedEventPurgeRunnable = new DelayedEventPurgeRunnable(this);
            taskScheduler2.execute(taskLane2, delayedEventPurgeRunnable);
        }
    }

    /**
     * Queues the same flush and purge tasks as start, without checking started or the foreground
     * state.
     */
    @Override
    public final void onLowMemory() {
        DelayedEventDispatchRunnable delayedEventDispatchRunnable = new DelayedEventDispatchRunnable(this);
        this.eventBus.execute(ArbiterFeature.LOGGING, delayedEventDispatchRunnable);
        DelayedEventPurgeRunnable delayedEventPurgeRunnable = new DelayedEventPurgeRunnable(this);
        this.eventBus.execute(ArbiterFeature.LOGGING, delayedEventPurgeRunnable);
    }
}
