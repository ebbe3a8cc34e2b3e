/*
 * Records an activity pause on the worker thread. It logs the pause time and posts a fresh
 * background task to the main-thread handler, to run two seconds later. Unless automatic screen
 * reporting is explicitly turned off, it also cancels the screen timer's pending delayed task. All
 * state it touches lives in the shared ScreenTrackingComponent: the lazily created handler, the
 * pause tracker and the screen timer.
 */
package unnamed;

import android.os.Handler;

import android.os.Looper;

public final class ActivityPauseRunnable
implements Runnable {
    /**
     * Pause time passed in by the caller; it is logged and handed to the new background task.
     */
    final long timestemp;
    final ScreenTrackingComponent screen;

    public ActivityPauseRunnable(ScreenTrackingComponent screenTrackingComponent, long l) {
        this.timestemp = l;
        this.screen = screenTrackingComponent;
    }

    @Override
    public final void run() {
        ScreenTrackingComponent screenTrackingComponent = this.screen;
        TaskExecutor taskExecutor = screenTrackingComponent.appComponents.taskExecutor;
        AppComponents.checkNotNull(taskExecutor);
        // Each guard throws IllegalStateException on any thread other than the task executor's, so
        // running this runnable elsewhere fails at once.
        if (Thread.currentThread() != taskExecutor.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        AppComponents.checkNotNull(taskExecutor);
        if (Thread.currentThread() != taskExecutor.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        // The handler is created only on first use and is bound to the main looper, so tasks
        // posted to it run on the main thread even though it is created here.
        if (screenTrackingComponent.handler == null) {
            screenTrackingComponent.handler = new Handler(Looper.getMainLooper());
        }
        long l = this.timestemp;
        AppComponents tracker = screenTrackingComponent.appComponents;
        Logger logger = tracker.logger;
        AppComponents.checkNotNull(logger);
        LogChannel log = logger.verbose;
        log.logger.log(log.priority, log.forService, log.forClient, "Activity paused, time", l, null, null);
        BackgroundTaskComponent pauseTracker = screenTrackingComponent.pauseTracker;
        // Each pause replaces the stored task reference, and the resume path removes whichever
        // task is stored here from the handler.
        pauseTracker.backgroundTask = new BackgroundTask(pauseTracker, System.currentTimeMillis(), l);
        ScreenTrackingComponent screenTracking = pauseTracker.appComponents.screenTracking;
        AppComponents.checkComponent(screenTracking);
        TaskExecutor screenExecutor = screenTracking.appComponents.taskExecutor;
        AppComponents.checkNotNull(screenExecutor);
        if (Thread.currentThread() != screenExecutor.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        AppComponents.checkNotNull(screenExecutor);
        if (Thread.currentThread() != screenExecutor.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (screenTracking.handler == null) {
            screenTracking.handler = new Handler(Looper.getMainLooper());
        }
        // Handler.postDelayed takes milliseconds, so the task fires 2000 ms after the pause unless
        // a resume removes it first.
        screenTracking.handler.postDelayed(pauseTracker.backgroundTask, 2000L);
        ConfigFetcher configFetcher = tracker.configFetcher;
        Boolean autoScreenReporting = configFetcher.getBoolean("google_analytics_automatic_screen_reporting_enabled");
        // A missing setting counts as enabled, so only an explicit false leaves the screen timer's
        // delayed task scheduled.
        if (autoScreenReporting == null || autoScreenReporting) {
            ServiceTask delayedTask = screenTrackingComponent.screenTimer.delayedTask;
            delayedTask.scheduledAt = 0L;
            delayedTask.getHandler().removeCallbacks(delayedTask.runnable);
        }
    }
}
