/*
 * Collects an app's queued upload batches on the worker thread and returns them to a remote caller
 * through UploadBatchesCallback. When sgtmUploadBatches is on for the app, batches come from
 * findUploadBatches, and how the purge runs depends on whether any were found. Otherwise batches
 * are read from the database up to a limit and converted by toBatchList, with a purge queued first
 * when sgtmBackground is on. The result is wrapped in an UploadBatchesParcel, sent once, and the
 * outcome is logged.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.UploadBatchesCriteria;
import com.google.android.gms.measurement.internal.UploadBatchesParcel;

import java.util.List;

public final class UploadBatchesTask implements Runnable {
    public final AppContext3 service;
    public final String appId;
    public final UploadBatchesCriteria criteria;
    public final UploadBatchesCallback callback;

    public UploadBatchesTask(AppContext3 service, String str, UploadBatchesCriteria uploadBatchesCriteria, UploadBatchesCallback uploadBatchesCallback) {
        this.service = service;
        this.appId = str;
        this.criteria = uploadBatchesCriteria;
        this.callback = uploadBatchesCallback;
    }

    @Override
    public final void run() {
        final AppContext3 appContext3 = this.service;
        final MeasurementEngine measurement = appContext3.measurement;
        measurement.ensureTaskReady();
        final UploadBatchesCallback uploadBatchesCallback = this.callback;
        AppComponents4 components = measurement.components;
        if (components == null) {
            throw new NullPointerException("null reference");
        }
        TaskExecutor2 taskExecutor = components.taskExecutor;
        AppComponents4.checkInitialized(taskExecutor);
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        // Throws IllegalStateException before any lookup if the upload controller is not ready
        // yet.
        if (!measurement.uploadReady.get()) {
            throw new IllegalStateException("UploadController is not initialized");
        }
        final String str = this.appId;
        UploadBatchesCriteria criteria = this.criteria;
        ConfigFetcher2 configFetcher = components.configFetcher;
        UploadBatchesParcel parcel;
        if (configFetcher.isEnabled(str, Flags2.sgtmUploadBatches)) {
            List findUploadBatches = measurement.findUploadBatches(str, criteria);
            // With no batches found, purgeUploadBatches runs inline and the search is repeated.
            // The parcel carries the second result, which may still be empty.
            if (findUploadBatches.isEmpty()) {
                measurement.purgeUploadBatches(str);
                findUploadBatches = measurement.findUploadBatches(str, criteria);
            } else {
                // When batches were found, the purge is not run inline but handed to the executor
                // as a PrioritizedTask, and the list already found is sent.
                AppComponents4.checkInitialized(taskExecutor);
                Runnable purgeTask = () -> measurement.purgeUploadBatches(str);
                // If the executor is not initialized, the task throws here before sending
                // anything.
                if (!taskExecutor.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                taskExecutor.execute(new PrioritizedTask(taskExecutor, purgeTask, false, "Task exception on worker thread"));
            }
            parcel = new UploadBatchesParcel(findUploadBatches);
        } else {
            if (configFetcher.isEnabled(str, Flags2.sgtmBackground)) {
                AppComponents4.checkInitialized(taskExecutor);
                Runnable purgeTask = () -> measurement.purgeUploadBatches(str);
                if (!taskExecutor.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                taskExecutor.execute(new PrioritizedTask(taskExecutor, purgeTask, false, "Task exception on worker thread"));
            }
            DatabaseHelper database = measurement.database;
            MeasurementEngine.checkReady(database);
            // At most uploadBatchLimit batches are requested from the database for this app and
            // criteria before toBatchList converts them.
            List list = measurement.toBatchList(database.queryBatches(str, criteria, (Integer) Flags2.uploadBatchLimit.get(null), 0), str);
            parcel = new UploadBatchesParcel(list);
        }
        try {
            // The success log is written only after onUploadBatches returns, and its count is the
            // size of the parcel's a.
            uploadBatchesCallback.onUploadBatches(parcel);
            LoggerHolder3 loggerHolder = components.loggerHolder;
            AppComponents4.checkInitialized(loggerHolder);
            LogContext uploadLog = loggerHolder.uploadLog;
            Integer count = parcel.a.size();
            uploadLog.logger.log(uploadLog.level, uploadLog.remoteEnabled, uploadLog.localEnabled, "[sgtm] Sending queued upload batches to client. appId, count", str, count, null);
        } catch (RemoteException e) {
            AppComponents4 currentComponents = appContext3.measurement.components;
            if (currentComponents == null) {
                throw new NullPointerException("null reference");
            }
            LoggerHolder3 loggerHolder = currentComponents.loggerHolder;
            AppComponents4.checkInitialized(loggerHolder);
            LogContext errorLog = loggerHolder.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.remoteEnabled, errorLog.localEnabled, "[sgtm] Failed to return upload batches for app", str, e, null);
        }
    }
}
