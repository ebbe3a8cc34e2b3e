/*
 * Runs on the measurement worker thread to react to an app's metadata. After checking the thread
 * and that the upload controller is ready, it may store the metadata's H value and drains the
 * shared rate limiter. It then decides whether to trigger a client-side upload right away. The
 * sgtmBackground flag for the app picks one of two routes for that decision: the SgtmManager's
 * configured target, or the upload type in E checked against the app's fetched config. Any upload
 * it schedules uses the current wall-clock time.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMetadata;

final class AppMetadataUploadTask implements Runnable {
    final AppMetadata metadata;
    final AppContext3 service;

    public AppMetadataUploadTask(AppContext3 appContext3, AppMetadata appMetadata) {
        this.metadata = appMetadata;
        this.service = appContext3;
    }

    @Override
    public final void run() {
        MeasurementEngine measurement = this.service.measurement;
        measurement.ensureTaskReady();
        AppComponents4 appComp = measurement.components;
        if (appComp == null) {
            throw new NullPointerException("null reference");
        }
        TaskExecutor2 taskExecutor = appComp.taskExecutor;
        AppComponents4.checkInitialized(taskExecutor);
        // Both guards throw IllegalStateException before anything is written if the task runs off
        // the worker thread or before uploadReady is set.
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!measurement.uploadReady.get()) {
            throw new IllegalStateException("UploadController is not initialized");
        }
        AppMetadata appMetadata = this.metadata;
        String str = appMetadata.a;
        // An empty or null app id taken from a aborts here, before the database, rate limiter or
        // SGTM state is touched.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        ConfigFetcher2 configFetcher = appComp.configFetcher;
        // The store flag is queried with a null app id, so one global setting decides it; the
        // database then records H under this app id.
        if (configFetcher.isEnabled(null, Flags2.appMetadataStore)) {
            DatabaseHelper database = measurement.database;
            MeasurementEngine.checkReady(database);
            database.storeAppMetadataValue(str, appMetadata.H);
        }
        // Each of the three drains has an empty loop body, so each pass is one tryConsume call
        // bounded by a limit. Example: a bound of 5 with tryConsume returning true, true, false
        // makes exactly three calls.
        if (configFetcher.isEnabled(null, Flags2.rateLimitEnabled)) {
            long currentTimeMillis = System.currentTimeMillis();
            int count = configFetcher.getIntValue(null, Flags2.rateLimitCount);
            // The cutoff is now minus the window flag: a window of 60000 ms at now = 1000000
            // passes 940000. The key is null here, unlike the two drains that pass the app id with
            // a cutoff of 0.
            long cutoff = currentTimeMillis - (Long) Flags2.rateLimitWindow.get(null);
            // Repeat until the count is reached or nothing is left to consume
            for (int k = 0; k < count && measurement.rateLimiter.tryConsume(null, cutoff); k++) {
            }
        } else {
            // With rate limiting off, the bound comes from the default flag rather than a config
            // value, and the drain uses this app's key.
            long limit = ((Integer) Flags2.defaultRateLimit.get(null)).intValue();
            for (int k = 0; k < limit && measurement.rateLimiter.tryConsume(str, 0L); k++) {
            }
        }
        // Route one, per-app flag on: only a config whose target is SGTM_CLIENT leads to an
        // upload; any other target ends the task with no upload.
        if (configFetcher.isEnabled(str, Flags2.sgtmBackground)) {
            SgtmManager sgtmManager = measurement.sgtmManager;
            TaskExecutor2 managerExecutor = sgtmManager.components.taskExecutor;
            AppComponents4.checkInitialized(managerExecutor);
            // The same worker-thread guard is repeated against the manager's own executor.
            if (Thread.currentThread() != managerExecutor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            if (sgtmManager.getConfig(str).target == UploadTarget.SGTM_CLIENT) {
                LoggerHolder3 loggerHolder = appComp.loggerHolder;
                AppComponents4.checkInitialized(loggerHolder);
                LogContext uploadLog = loggerHolder.uploadLog;
                uploadLog.logger.log(uploadLog.level, uploadLog.remoteEnabled, uploadLog.localEnabled, "[sgtm] Going background, trigger client side upload. appId", str, null, null);
                // A second drain uses this app's count and a cutoff of 0, and runs before the
                // upload is scheduled at the current time.
                int count = configFetcher.getIntValue(str, Flags2.rateLimitCount);
                for (int k = 0; k < count && measurement.rateLimiter.tryConsume(str, 0L); k++) {
                }
                measurement.scheduleUpload(str, System.currentTimeMillis());
                return;
            }
        } else {
            // Route two, flag off: an upload needs all four of these: type 2 from
            // UploadTypeResolver for E, an app that SgtmManager does not exclude, config bit 0x200
            // set, and a non-empty filter.
            SgtmManager sgtmManager = measurement.sgtmManager;
            int uploadType = appMetadata.E;
            TaskExecutor2 managerExecutor = sgtmManager.components.taskExecutor;
            AppComponents4.checkInitialized(managerExecutor);
            if (Thread.currentThread() != managerExecutor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            if (UploadTypeResolver.typeFor(uploadType) == 2 && !SgtmManager.isExcluded(str)) {
                AppConfigStore configStore = sgtmManager.holder.appContext;
                MeasurementEngine.checkReady(configStore);
                // The config store must be initialized and on its worker thread, and fetchConfig
                // is called before configs is read for this app.
                if (!configStore.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                TaskExecutor2 storeExecutor = configStore.components.taskExecutor;
                AppComponents4.checkInitialized(storeExecutor);
                if (Thread.currentThread() != storeExecutor.workerThread) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                if (TextUtils.isEmpty(str)) {
                    throw new IllegalArgumentException("Given String is empty or null");
                }
                configStore.fetchConfig(str);
                AppConfig3 appConfig = (AppConfig3) configStore.configs.get(str);
                // A missing config or a clear 0x200 bit ends the task without logging or
                // uploading.
                if (appConfig != null && (appConfig.flags & 0x200) != 0) {
                    FilterConfig filterConfig = appConfig.filter;
                    // A null filter falls back to FilterConfig.DEFAULT_INSTANCE, so the emptiness
                    // test never dereferences null; empty entries mean no upload.
                    if (!(filterConfig == null ? FilterConfig.DEFAULT_INSTANCE : filterConfig).entries.isEmpty()) {
                        LoggerHolder3 loggerHolder = appComp.loggerHolder;
                        AppComponents4.checkInitialized(loggerHolder);
                        LogContext uploadLog = loggerHolder.uploadLog;
                        uploadLog.logger.log(uploadLog.level, uploadLog.remoteEnabled, uploadLog.localEnabled, "[sgtm] Going background, trigger client side upload. appId", str, null, null);
                        measurement.scheduleUpload(str, System.currentTimeMillis());
                    }
                }
            }
        }
    }
}
