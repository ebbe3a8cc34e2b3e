/*
 * Sends a list of diagnostic signals for an app to the measurement service, after a series of
 * guards that each either log and return or throw. A missing service is logged and the data is
 * dropped. Then the call must come from the task executor's worker thread and the client must be
 * initialized, otherwise an IllegalStateException is thrown. When a version check is required and
 * the service version is below 261300, the signals are discarded with a warning. Otherwise
 * sendDiagnosticSignals is called; success marks the service used and a RemoteException is logged.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.List;

public final class SendDiagnosticSignalTask implements Runnable {
    public final MeasurementServiceClient helper;
    public final AppMetadata metadata;
    public final List signals;

    public SendDiagnosticSignalTask(MeasurementServiceClient componentManager, AppMetadata appMetadata, List list) {
        this.helper = componentManager;
        this.metadata = appMetadata;
        this.signals = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        MeasurementServiceClient componentManager = this.helper;
        MeasurementService measurementService = componentManager.service;
        // The service is checked before the thread and init checks, so without a service this task
        // returns quietly from any thread without throwing.
        if (measurementService == null) {
            LoggerHolder3 loggerHolder3 = componentManager.app.logger;
            AppComponents4.checkComponent(loggerHolder3);
            LogContext logContext = loggerHolder3.errorLog;
            str = "Discarding data. Failed to record diagnostic signal.";
            logContext.logger.log(logContext.level, logContext.local, logContext.remote, str, null, null, null);
            return;
        }
        TaskExecutor2 taskExecutor2 = componentManager.app.taskExecutor;
        AppComponents4.checkComponent(taskExecutor2);
        // Compares thread identity only; a call from any other thread, including the main thread,
        // throws instead of running.
        if (Thread.currentThread() != taskExecutor2.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        if (!componentManager.initialized) {
            throw new IllegalStateException("Not initialized");
        }
        // The version gate runs only when shouldCheckServiceVersion is true; otherwise the call
        // goes through whatever the service version is.
        if (componentManager.shouldCheckServiceVersion()) {
            AppComponents4 appComponents4 = componentManager.app;
            ComponentManager2 componentManager2 = appComponents4.componentManager2;
            // When the version is checked, componentManager2 must already exist.
            if (componentManager2 == null) {
                throw new IllegalStateException("Component not created");
            }
            // Older service versions cannot record diagnostic signals
            if (componentManager2.getServiceVersion() < 261300) {
                LoggerHolder3 loggerHolder32 = appComponents4.logger;
                AppComponents4.checkComponent(loggerHolder32);
                LogContext logContext2 = loggerHolder32.warnLog;
                str = "Discarding data. Service does not support recordDiagnosticSignals.";
                logContext2.logger.log(logContext2.level, logContext2.local, logContext2.remote, str, null, null, null);
                return;
            }
        }
        try {
            // The signals list is passed on exactly as given to the constructor; an empty list is
            // still sent.
            measurementService.sendDiagnosticSignals(this.metadata, this.signals);
            componentManager.markServiceUsed();
        } catch (RemoteException e) {
            LoggerHolder3 loggerHolder33 = componentManager.app.logger;
            AppComponents4.checkComponent(loggerHolder33);
            LogContext logContext3 = loggerHolder33.errorLog;
            str = "Failed to record diagnostic signal, exception";
            logContext3.logger.log(logContext3.level, logContext3.local, logContext3.remote, str, e, null, null);
        }
    }
}
