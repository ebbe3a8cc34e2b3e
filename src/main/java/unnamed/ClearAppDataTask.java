/*
 * Runs on the measurement worker thread once the upload controller is ready. When the
 * app-metadata-store flag is on, it writes the metadata's H value to the database under the app id
 * taken from a. It runs the same guards as AppMetadataUploadTask but does no rate limiting or
 * upload scheduling.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMetadata;

final class ClearAppDataTask implements Runnable {
    final AppMetadata metadata;
    final AppContext3 service;

    public ClearAppDataTask(AppContext3 appContext3, AppMetadata appMetadata) {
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
        if (Thread.currentThread() != taskExecutor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        // Throws IllegalStateException before any write if uploadReady is still false.
        if (!measurement.uploadReady.get()) {
            throw new IllegalStateException("UploadController is not initialized");
        }
        AppMetadata appMetadata = this.metadata;
        String str = appMetadata.a;
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        // The flag is queried with a null app id, so one global setting decides for every app.
        if (appComp.configFetcher.isEnabled(null, Flags2.appMetadataStore)) {
            DatabaseHelper database = measurement.database;
            MeasurementEngine.checkReady(database);
            database.storeAppMetadataValue(str, appMetadata.H);
        }
    }
}
