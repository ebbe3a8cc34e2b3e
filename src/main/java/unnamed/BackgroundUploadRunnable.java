/*
 * Performs the background transition on the worker thread for the ScheduleBackgroundTask it wraps.
 * It logs the event and marks screen tracking enabled. Only when automatic screen reporting is
 * explicitly off, it also records screen time up to the task's sessionDuration and cancels the
 * screen timer. It then sends an app-backgrounded notice through ComponentManager unless the
 * remote service reports a version below the cutoff. When the sGTM service reports eligibility 2,
 * it schedules a one-shot JobScheduler upload job. Each stage asserts it is on the worker thread
 * of the component it touches, so run must go through that executor.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import com.google.android.gms.measurement.internal.AppMetadata;

public final class BackgroundUploadRunnable implements Runnable {
    /**
     * The task supplies the component graph, the backgrounding timestamp and the sessionDuration
     * used below; run only reads it.
     */
    public final ScheduleBackgroundTask task;

    public BackgroundUploadRunnable(ScheduleBackgroundTask scheduleBackgroundTask) {
        this.task = scheduleBackgroundTask;
    }

    @Override
    public final void run() {
        ScheduleBackgroundTask task = this.task;
        BackgroundTaskComponent component = task.component;
        AppComponents4 components = component.components;
        TaskExecutor2 executor = components.taskExecutor;
        AppComponents4.checkComponent(executor);
        // Every later step reads and writes state owned by the worker thread, so running on any
        // other thread stops here with an exception before anything is logged or changed.
        if (Thread.currentThread() != executor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }

        AppComponents4 components2 = component.components;
        LoggerHolder3 logger3 = components2.logger;
        AppComponents4.checkComponent(logger3);
        LogContext logContext3 = logger3.verboseLog;
        logContext3.logger.log(logContext3.level, logContext3.logLocally, logContext3.logRemotely,
                "Application going to the background", null, null, null);

        ScreenTrackingComponent screenTracking = components.screenTracking;
        AppComponents4.checkInitialized(screenTracking);
        AppComponents4 screenComponents = screenTracking.components;
        TaskExecutor2 screenExecutor = screenComponents.taskExecutor;
        AppComponents4.checkComponent(screenExecutor);
        if (Thread.currentThread() != screenExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }

        // Set before the reporting check, so screen tracking is enabled whether or not the screen
        // timer is stopped below.
        screenTracking.enabled = true;
        ConfigFetcher2 configFetcher2 = components2.config;
        AppComponents4 configComponents = configFetcher2.components;
        // getBoolean can return null when the flag is unset; only an explicit false enters the
        // block, so both null and true leave the screen timer running.
        Boolean screenReporting = configFetcher2.getBoolean("google_analytics_automatic_screen_reporting_enabled");
        if (screenReporting != null && !screenReporting.booleanValue()) {
            long sessionDuration = task.sessionDuration;
            AppComponents4.checkInitialized(screenTracking);
            ScreenTimeTracker screenTimeTracker = screenTracking.timeTracker;
            // Passes the task's sessionDuration as the time argument, where ScreenReportTimer
            // passes the live elapsed-realtime clock.
            screenTimeTracker.recordTime(false, false, sessionDuration);
            AppComponents4.checkInitialized(screenTracking);
            ServiceTask serviceTask = screenTimeTracker.timer;
            // Zeroing scheduledAt marks the timer as not pending (EventCounter tests the same
            // field to decide whether to arm its timer), and removeCallbacks drops the queued
            // runnable from the handler.
            serviceTask.scheduledAt = 0L;
            serviceTask.getHandler().removeCallbacks(serviceTask.runnable);
        }

        long backgroundedAt = task.timestamp;
        AppComponents4.checkComponent(logger3);
        LogContext logContext9 = logger3.debugLog;
        logContext9.logger.log(logContext9.level, logContext9.logLocally, logContext9.logRemotely,
                "Application backgrounded at: timestamp_millis", Long.valueOf(backgroundedAt), null, null);

        MeasurementService2 measurementService2 = components.measurementService;
        AppComponents4.checkInitialized(measurementService2);
        AppComponents4 serviceComponents = measurementService2.app;
        TaskExecutor2 taskExecutor2 = serviceComponents.taskExecutor;
        AppComponents4.checkComponent(taskExecutor2);
        if (Thread.currentThread() != taskExecutor2.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        // MeasurementService2 must be both on its worker thread and initialized before its
        // componentManager is read.
        if (!measurementService2.initialized) {
            throw new IllegalStateException("Not initialized");
        }

        AppComponents4.checkInitialized(serviceComponents.componentManager);

        ComponentManager componentManager = serviceComponents.componentManager;
        AppComponents4 components3 = componentManager.components;
        TaskExecutor2 taskExecutor22 = components3.taskExecutor;
        AppComponents4.checkComponent(taskExecutor22);
        if (Thread.currentThread() != taskExecutor22.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!componentManager.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        // The backgrounded notice is skipped for a remote service older than version 242600.
        sendBackgroundEvent: {
            // With remote mode off the version check is skipped and the notice is always sent;
            // breaking out of the labeled block skips only the notice, not the upload scheduling
            // after it.
            if (componentManager.isRemoteEnabled()) {
                ComponentManager2 componentManager2 = componentManager.components.componentManager2;
                if (componentManager2 == null) {
                    throw new IllegalStateException("Component not created");
                }
                if (componentManager2.getVersion() < 242600) {
                    break sendBackgroundEvent;
                }
            }
            AppComponents4.checkInitialized(serviceComponents.componentManager);

            ComponentManager componentManager2_2 = serviceComponents.componentManager;
            AppComponents4 components4 = componentManager2_2.components;
            TaskExecutor2 taskExecutor23 = components4.taskExecutor;
            AppComponents4.checkComponent(taskExecutor23);
            if (Thread.currentThread() != taskExecutor23.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            if (!componentManager2_2.initialized) {
                throw new IllegalStateException("Not initialized");
            }

            AppComponents4.checkInitialized(components4.appSettings);
            AppSettings appSettings = components4.appSettings;
            LoggerHolder3 loggerHolder3_2 = componentManager2_2.components.logger;
            AppComponents4.checkComponent(loggerHolder3_2);
            // The notice carries metadata that appSettings builds with the logger's tag; the
            // notice itself runs later as a SendAppBackgroundedTask submitted to the component
            // manager.
            AppMetadata metadata = appSettings.buildMetadata(loggerHolder3_2.getTag());
            componentManager2_2.submit(new SendAppBackgroundedTask(componentManager2_2, metadata));
        }

        SgtmService sgtmService = components.sgtmService;
        if (sgtmService == null) {
            throw new IllegalStateException("Component not created");
        }
        // Any eligibility other than 2 ends the run before the upload delay is worked out or
        // anything is scheduled.
        if (sgtmService.getEligibility() != 2) {
            return;
        }

        // 10000 ms stays only when the component manager reports a package override for this
        // package in uploadConfig; otherwise the delay comes from the UPLOAD_DELAY flag for the
        // package name.
        long delayMillis = 10000;
        ComponentManager2 componentManager2_3 = components2.componentManager2;
        if (componentManager2_3 == null) {
            throw new IllegalStateException("Component not created");
        }
        Context context = components2.context;
        if (!componentManager2_3.hasPackageOverride(context.getPackageName(), configFetcher2.uploadConfig)) {
            delayMillis = configFetcher2.getLong(context.getPackageName(), SharedFlags.UPLOAD_DELAY);
        }

        SgtmService sgtmService2 = components.sgtmService;
        if (sgtmService2 == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!sgtmService2.initialized) {
            throw new IllegalStateException("Not initialized");
        }

        AppComponents4 components5 = sgtmService2.components;
        TaskExecutor2 taskExecutor24 = components5.taskExecutor;
        AppComponents4.checkComponent(taskExecutor24);
        if (Thread.currentThread() != taskExecutor24.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }

        // Eligibility is read again after the initialized and thread checks; a value other than 2
        // here is logged with its described name before returning.
        int eligibility = sgtmService2.getEligibility();
        if (eligibility != 2) {
            LoggerHolder3 loggerHolder3_3 = sgtmService2.components.logger;
            AppComponents4.checkComponent(loggerHolder3_3);
            LogContext logContext = loggerHolder3_3.infoLog;
            String eligibilityName = UploadTypeResolver.describe(eligibility);
            logContext.logger.log(logContext.level, logContext.logLocally, logContext.logRemotely,
                    "[sgtm] Not eligible for Scion upload", eligibilityName, null, null);
            return;
        }

        JobScheduler jobScheduler = sgtmService2.jobScheduler;
        if (jobScheduler != null) {
            AppComponents4 components6 = sgtmService2.components;
            // The job id is the hash of "measurement-client" plus the package name, plus 1, and
            // the same id is built again below. A pending job found here is therefore the one that
            // JobScheduler replaces when the new job is scheduled.
            if (jobScheduler.getPendingJob("measurement-client".concat(String.valueOf(components6.context.getPackageName())).hashCode() + 1) != null) {
                LoggerHolder3 loggerHolder3_4 = components6.logger;
                AppComponents4.checkComponent(loggerHolder3_4);
                LogContext logContext2 = loggerHolder3_4.infoLog;
                logContext2.logger.log(logContext2.level, logContext2.logLocally, logContext2.logRemotely,
                        "[sgtm] There's a pending background upload job, override it.",
                        null, null, null);
            }
        }

        AppComponents4 components7 = sgtmService2.components;
        LoggerHolder3 loggerHolder3_5 = components7.logger;
        AppComponents4.checkComponent(loggerHolder3_5);
        Long delay = Long.valueOf(delayMillis);
        Context context2 = components7.context;
        int hashCode = "measurement-client".concat(String.valueOf(context2.getPackageName())).hashCode();
        LogContext logContext3b = loggerHolder3_5.infoLog;
        logContext3b.logger.log(logContext3b.level, logContext3b.logLocally, logContext3b.logRemotely,
                "[sgtm] Scheduling background upload: delay millis, jobId", delay, hashCode + 1, null);

        // The extras carry the upload action to the named job service, which receives them when
        // the job runs.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
        ComponentName componentName = new ComponentName(context2, "com.google.android.gms.measurement.AppMeasurementJobService");
        String jobTag = "measurement-client".concat(String.valueOf(context2.getPackageName()));
        // Network type 1 is JobInfo.NETWORK_TYPE_ANY, so the job waits for any connection.
        // setMinimumLatency holds it back by delayMillis, for example 10000 ms when the package
        // override applies.
        JobInfo jobInfo = new JobInfo.Builder(jobTag.hashCode() + 1, componentName)
                .setRequiredNetworkType(1)
                .setMinimumLatency(delayMillis)
                .setExtras(persistableBundle)
                .build();

        JobScheduler jobScheduler2 = sgtmService2.jobScheduler;
        // Earlier, jobScheduler was null-checked only for the pending-job lookup; scheduling
        // requires it and throws when it is absent.
        if (jobScheduler2 == null) {
            throw new NullPointerException("null reference");
        }
        int schedule = jobScheduler2.schedule(jobInfo);
        AppComponents4.checkComponent(loggerHolder3_5);
        LogContext logContext4 = loggerHolder3_5.infoLog;
        // Only a schedule result of 1 is logged as SUCCESS; every other value is logged as
        // FAILURE, and nothing is retried.
        String result = schedule == 1 ? "SUCCESS" : "FAILURE";
        logContext4.logger.log(logContext4.level, logContext4.logLocally, logContext4.logRemotely,
                "[sgtm] Background upload job scheduled with result", result, null, null);
    }
}
