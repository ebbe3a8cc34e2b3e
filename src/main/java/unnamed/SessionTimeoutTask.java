/*
 * Stores a new session timeout: it writes the value to shared preferences on the worker thread,
 * updates the cached setting, then logs it at info level.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SessionTimeoutTask implements Runnable {
    // From arguments.
    final long timeoutMillis;
    final MeasurementService2 service;

    public SessionTimeoutTask(MeasurementService2 service, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementService2 measurementService = this.service;
        AppComponents4 components = measurementService.app;
        // The preference store must exist before its session timeout setting can be reached.
        AppComponents3 appMeasurement = components.preferenceStore;
        if (appMeasurement == null) {
            throw new IllegalStateException("Component not created");
        }

        long timeoutValue = this.timeoutMillis;
        LongSetting s = appMeasurement.sessionTimeout;
        AppComponents3 s_appMeasurement = s.store;
        TaskExecutor2 taskExecutor = s_appMeasurement.app.taskExecutor;
        AppComponents4.checkComponent(taskExecutor);
        // The write must come from the executor's worker thread; any other caller throws before
        // the preferences change.
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!s_appMeasurement.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        SharedPreferences preferences = s_appMeasurement.preferences;
        if (preferences == null) {
            throw new NullPointerException("null reference");
        }
        SharedPreferences.Editor w_editor = preferences.edit();
        w_editor.putLong(s.key, timeoutValue);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // the value may not be on disk yet when this returns.
        w_editor.apply();
        // The cached value changes only after the edit is queued, so a failed check above leaves
        // both the preference and the cache unchanged.
        s.value = timeoutValue;

        LoggerHolder3 loggerHolder = components.logger;
        AppComponents4.checkComponent(loggerHolder);
        // "Session timeout duration set"
        loggerHolder.infoLog.logger.log(loggerHolder.infoLog.level, loggerHolder.infoLog.remote, loggerHolder.infoLog.local, "Session timeout duration set", timeoutValue, null, null);
    }
}
