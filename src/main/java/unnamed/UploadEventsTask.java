/*
 * Stores a batch of diagnostic signals for one app, but only on the measurement worker thread and
 * only after the worker, upload controller and app metadata pass their checks. Metadata with an
 * empty b ends the run with no work, and metadata with h false is handed to updateMetadata with
 * false and the signals are dropped. A shared flag read once per run picks the storage path: the
 * event logger's database with defaults for missing values, or the worker's database with all four
 * signal fields. The transaction is marked successful only after every signal is stored, and it is
 * ended in a finally block either way.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.DiagnosticSignalParcel;

import java.util.List;

/**
 * A task that stores diagnostic signals for an app in the local database.
 * All signals are written inside a single database transaction.
 */
public final class UploadEventsTask implements Runnable {
    public final AppContext3 wrapper; // Holder of the measurement worker
    public final AppMetadata appMetadata; // Metadata of the application whose signals are being stored
    public final List<DiagnosticSignalParcel> events; // List of diagnostic signals to be stored

    public UploadEventsTask(AppContext3 instance, AppMetadata metadata, List<DiagnosticSignalParcel> events) {
        this.wrapper = instance;
        this.appMetadata = metadata;
        this.events = events;
    }

    @Override
    public void run() {
        MeasurementWorker appMeasurement = wrapper.appMeasurement;
        appMeasurement.ensureInitialized();
        AppComponents4 components = appMeasurement.components;
        if (components == null) {
            throw new NullPointerException("null reference");
        }
        Scheduler executor = components.executor;
        AppComponents4.checkInitialized(executor);
        // Throws unless the caller is the executor's worker thread, so the database work below
        // cannot run on any other thread.
        if (Thread.currentThread() != executor.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }

        // Ensure that upload controller is initialized
        if (!appMeasurement.uploadControllerReady.get()) {
            throw new IllegalStateException("UploadController is not initialized");
        }
        if (events == null) {
            throw new NullPointerException("null reference");
        }
        // An empty or null app id is a caller error and throws, unlike an empty b below, which
        // returns quietly.
        if (TextUtils.isEmpty(appMetadata.a)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if (TextUtils.isEmpty(appMetadata.b)) {
            return;
        }
        // When h is false, the metadata is updated instead and none of the signals are stored.
        if (!appMetadata.h) {
            appMeasurement.updateMetadata(appMetadata, false);
            return;
        }

        // An empty list skips opening the database and never begins a transaction.
        if (!events.isEmpty()) {
            DatabaseHelper database = appMeasurement.database;
            MeasurementWorker.checkInitialized(database);
            if (!database.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            Scheduler databaseExecutor = database.components.executor;
            AppComponents4.checkInitialized(databaseExecutor);
            if (Thread.currentThread() != databaseExecutor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            SQLiteDatabase writableDatabase;
            try {
                writableDatabase = database.openHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                MeasurementLogger logger = database.components.loggerHolder;
                AppComponents4.checkInitialized(logger);
                LogChannel channel = logger.errorLog;
                channel.logger.log(channel.level, channel.logToService, channel.logToLocal, "Error opening database", e, null, null);
                // The exception is rethrown after logging, so no transaction has begun and nothing
                // needs ending.
                throw e;
            }
            writableDatabase.beginTransaction(); // Begin database transaction
            AppComponents4 flagComponents = appMeasurement.components;
            if (flagComponents == null) {
                throw new NullPointerException("null reference");
            }
            // Read once before the loop, so every signal in this run takes the same path.
            boolean batching = flagComponents.config.getBoolean(null, SharedFlags.batchingFlag);
            try {
                for (DiagnosticSignalParcel event : events) {
                    // Batching path: a null app id or null b becomes "", and d is replaced by 0L;
                    // for example, app id "x" with b null stores ("x", a, "", c, 0L).
                    if (batching) {
                        EventLogger5 logger5 = appMeasurement.eventLogger;
                        String appId = appMetadata.a;
                        String value = event.b;
                        if (appId == null) {
                            appId = "";
                        }
                        DatabaseHelper eventDatabase = ((EventLoggerImpl) logger5).worker.database;
                        MeasurementWorker.checkInitialized(eventDatabase);
                        eventDatabase.storeEvent(appId, event.a, value != null ? value : "", event.c, 0L);
                    } else {
                        DatabaseHelper dbHandler = appMeasurement.database;
                        MeasurementWorker.checkInitialized(dbHandler);
                        // Non-batching path passes the app id and all four signal fields
                        // unchanged, nulls included.
                        dbHandler.storeEvent(appMetadata.a, event.a, event.b, event.c, event.d);
                    }
                }

                // The writable database is fetched again through the same initialized and thread
                // checks before the transaction is marked successful.
                DatabaseHelper commitDatabase = appMeasurement.database;
                MeasurementWorker.checkInitialized(commitDatabase);
                if (!commitDatabase.initialized) {
                    throw new IllegalStateException("Not initialized");
                }
                Scheduler commitExecutor = commitDatabase.components.executor;
                AppComponents4.checkInitialized(commitExecutor);
                if (Thread.currentThread() != commitExecutor.workerThread) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                SQLiteDatabase commitWritableDatabase;
                try {
                    commitWritableDatabase = commitDatabase.openHelper.getWritableDatabase();
                } catch (SQLiteException e) {
                    MeasurementLogger logger = commitDatabase.components.loggerHolder;
                    AppComponents4.checkInitialized(logger);
                    LogChannel channel = logger.errorLog;
                    channel.logger.log(channel.level, channel.logToService, channel.logToLocal, "Error opening database", e, null, null);
                    throw e;
                }
                // Reached only when every storeEvent call returned normally; an exception in the
                // loop skips this line, so the transaction stays unmarked.
                commitWritableDatabase.setTransactionSuccessful();
            } finally {
                DatabaseHelper endDatabase = appMeasurement.database;
                MeasurementWorker.checkInitialized(endDatabase);
                // Runs whether or not the transaction was marked successful, so the transaction
                // begun above is always ended.
                endDatabase.endTransaction();
            }
        }
    }
}
