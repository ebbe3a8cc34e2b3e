/*
 * Handles an activity resume on the worker thread and undoes what the pause path set up. It logs
 * the resume time and restarts the screen timer from that time, unless the config setting is
 * explicitly false and the component is no longer enabled. It removes the background task posted
 * at pause and clears the enabled flag. When the upload flag is set and any connected service is
 * new enough, it builds app metadata and enqueues it on the service client. Last, it starts the
 * session timer if count() is zero.
 */
package unnamed;

import android.os.Handler;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.AppMetadata;

public final class ActivityResumeRunnable
implements Runnable {
    /**
     * Resume time from the caller; it becomes both resumedAt and lastUpdatedAt of the screen
     * timer.
     */
    final long timestemp;
    final ScreenTrackingComponent screen;

    public ActivityResumeRunnable(ScreenTrackingComponent screenTrackingComponent, long l) {
        this.timestemp = l;
        this.screen = screenTrackingComponent;
    }

    @Override
    public final void run() {
        ScreenTrackingComponent screenTrackingComponent = this.screen;
        TaskExecutor taskExecutor = screenTrackingComponent.appComponents.taskExecutor;
        AppComponents.checkNotNull(taskExecutor);
        if (Thread.currentThread() != taskExecutor.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        AppComponents.checkNotNull(taskExecutor);
        if (Thread.currentThread() != taskExecutor.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        // Main-looper handler, created here only if no earlier call has created it.
        if (screenTrackingComponent.handler == null) {
            screenTrackingComponent.handler = new Handler(Looper.getMainLooper());
        }
        long l = this.timestemp;
        AppComponents tracker = screenTrackingComponent.appComponents;
        Logger logger = tracker.logger;
        AppComponents.checkNotNull(logger);
        LogChannel log = logger.verbose;
        log.logger.log(log.priority, log.forService, log.forClient, "Activity resumed, time", l, null, null);
        ConfigFetcher configFetcher = tracker.configFetcher;
        Boolean autoScreenReporting = configFetcher.getBoolean("google_analytics_automatic_screen_reporting_enabled");
        // A missing setting counts as enabled. With the setting explicitly false, the timer is
        // still restarted while enabled is true; enabled starts true and is cleared further down
        // in this method.
        if (autoScreenReporting == null || autoScreenReporting || screenTrackingComponent.enabled) {
            ScreenTimeTracker screenTimer = screenTrackingComponent.screenTimer;
            TaskExecutor timerExecutor = screenTimer.appComponents.taskExecutor;
            AppComponents.checkNotNull(timerExecutor);
            if (Thread.currentThread() != timerExecutor.thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            ServiceTask delayedTask = screenTimer.delayedTask;
            // Zeroing scheduledAt and removing the runnable cancels any pending delayed task, the
            // same steps the pause path takes.
            delayedTask.scheduledAt = 0L;
            delayedTask.getHandler().removeCallbacks(delayedTask.runnable);
            // Both timestamps are set to the resume time, so the timer restarts from this resume.
            screenTimer.resumedAt = l;
            screenTimer.lastUpdatedAt = l;
        }
        BackgroundTaskComponent pauseTracker = screenTrackingComponent.pauseTracker;
        AppComponents pauseComponents = pauseTracker.appComponents;
        TaskExecutor pauseExecutor = pauseComponents.taskExecutor;
        AppComponents.checkNotNull(pauseExecutor);
        if (Thread.currentThread() != pauseExecutor.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        // A resume before any pause has stored a task skips the removal; otherwise the task posted
        // at pause never runs if the resume comes within its 2000 ms delay.
        if (pauseTracker.backgroundTask != null) {
            ScreenTrackingComponent screenTracking = pauseComponents.screenTracking;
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
            screenTracking.handler.removeCallbacks(pauseTracker.backgroundTask);
        }
        ScreenTrackingComponent screenTracking = pauseComponents.screenTracking;
        AppComponents.checkComponent(screenTracking);
        TaskExecutor screenExecutor = screenTracking.appComponents.taskExecutor;
        AppComponents.checkNotNull(screenExecutor);
        if (Thread.currentThread() != screenExecutor.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        // Cleared on every resume that gets this far, whether or not the timer branch above ran.
        screenTracking.enabled = false;
        // Labelled block: break sendMetadata skips only the metadata upload, and the session timer
        // step below still runs.
        sendMetadata: {
            if (pauseTracker.appComponents.configFetcher.getFlag(null, Flags.uploadFlag)) {
                MeasurementService measurementService = pauseComponents.measurementService;
                AppComponents.checkComponent(measurementService);
                AppComponents serviceComponents = measurementService.appComponents;
                TaskExecutor serviceExecutor = serviceComponents.taskExecutor;
                AppComponents.checkNotNull(serviceExecutor);
                if (Thread.currentThread() != serviceExecutor.thread) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                // Both the measurement service and the service client must be initialized, or the
                // resume throws before reaching the session timer step.
                if (!measurementService.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                AppComponents.checkComponent(serviceComponents.serviceClient);
                ServiceClient serviceClient = serviceComponents.serviceClient;
                TaskExecutor clientExecutor = serviceClient.appComponents.taskExecutor;
                AppComponents.checkNotNull(clientExecutor);
                if (Thread.currentThread() != clientExecutor.thread) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                if (!serviceClient.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                // The version check applies only when the client uses the service; otherwise
                // metadata is sent without checking a version.
                if (serviceClient.usesService()) {
                    ServiceVersionInfo versionInfo = serviceClient.appComponents.versionInfo;
                    if (versionInfo == null) {
                        throw new IllegalStateException("Component not created");
                    }
                    // Skip when the connected service is older than the required version.
                    if (versionInfo.getVersion() < 262300) {
                        break sendMetadata;
                    }
                }
                AppComponents.checkComponent(serviceComponents.serviceClient);
                ServiceClient metadataClient = serviceComponents.serviceClient;
                AppComponents clientComponents = metadataClient.appComponents;
                TaskExecutor metadataExecutor = clientComponents.taskExecutor;
                AppComponents.checkNotNull(metadataExecutor);
                if (Thread.currentThread() != metadataExecutor.thread) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                if (!metadataClient.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                AppComponents.checkComponent(clientComponents.metadataProvider);
                AppMetadataProvider metadataProvider = clientComponents.metadataProvider;
                Logger clientLogger = metadataClient.appComponents.logger;
                AppComponents.checkNotNull(clientLogger);
                // Metadata is built from the logger's details and wrapped in a MetadataTask, which
                // the client enqueues rather than running it inline.
                AppMetadata metadata = metadataProvider.buildMetadata(clientLogger.getDetails());
                metadataClient.enqueue(new MetadataTask(metadataClient, metadata));
            }
        }
        SessionTimer sessionTimer = screenTrackingComponent.sessionTimer;
        TaskExecutor sessionExecutor = sessionTimer.appComponents.taskExecutor;
        AppComponents.checkNotNull(sessionExecutor);
        if (Thread.currentThread() != sessionExecutor.thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        // The session timer starts only when count() is zero. It gets wall-clock time and
        // SystemClock.elapsedRealtime(), the time since boot including deep sleep.
        if (sessionTimer.appComponents.count() == 0) {
            sessionTimer.start(System.currentTimeMillis(), SystemClock.elapsedRealtime());
        }
    }
}
