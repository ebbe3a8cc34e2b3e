/*
 * Runs the upload controller's one-time startup on the shared worker thread. It builds the
 * receiver registry, database helper, scheduler, uploader, sender, receiver and connection helper,
 * storing each on the controller, and then marks the controller fully initialized. After that it
 * applies the configured cache size to the batch counter, notifies the database helper, may delete
 * stale trigger URIs, stores the current time as the upload time if none is stored, and finally
 * starts processing. Every step reads and writes fields of the same UploadController, and any
 * exception thrown along the way stops the steps after it.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

final class InitializeTask implements Runnable {
    final UploadController owner;
    
    public InitializeTask(UploadController uploadController) {
        owner = uploadController;
    }
    
    
    @Override
    public final void run() {
        UploadController uploadController = owner;
        AppComponents components = uploadController.appComponents;
        if (components == null) {
            throw new NullPointerException("null reference");
        }
        TaskExecutor worker = components.taskExecutor;
        AppComponents.checkComponent(worker);
        // This runs before any component is created, so calling the task from another thread fails
        // with IllegalStateException and leaves the controller unchanged.
        if (Thread.currentThread() != worker.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        uploadController.receiverRegistry = new ReceiverRegistry(uploadController);
        // Each component is constructed, has initialize called on it, and only then is assigned to
        // the controller. A failing initialize therefore leaves that field unset.
        DatabaseHelper databaseHelper1 = new DatabaseHelper(uploadController);
        databaseHelper1.initialize();
        uploadController.databaseHelper = databaseHelper1;
        if (uploadController.appContext == null) {
            throw new NullPointerException("null reference");
        }
        // The controller's app context was null-checked just above, so the config fetcher never
        // receives a null context here.
        components.configFetcher.appContext = uploadController.appContext;
        Scheduler scheduler1 = new Scheduler(uploadController);
        scheduler1.initialize();
        uploadController.scheduler = scheduler1;
        Uploader uploader1 = new Uploader(uploadController);
        uploader1.initialize();
        uploadController.uploader = uploader1;
        Sender sender1 = new Sender(uploadController);
        sender1.initialize();
        uploadController.sender = sender1;
        Receiver receiver1 = new Receiver(uploadController);
        receiver1.initialize();
        uploadController.receiver = receiver1;

        uploadController.connectionHelper = new ConnectionHelper(uploadController);
        if (uploadController.initializedComponents != uploadController.expectedComponents) {
            LoggerHolder logger = components.loggerHolder;
            AppComponents.checkComponent(logger);
            Integer num = uploadController.initializedComponents;
            Integer num2 = uploadController.expectedComponents;
            LogContext initLog = logger.warning;
            // The warning passes the initialized and expected component counts as its two log
            // arguments. Startup still continues afterwards.
            initLog.logger.log(initLog.level, initLog.logRemotely, initLog.logLocally, "Not all upload components initialized", num, num2, null);
        }
        // The flag is set before the remaining setup steps run, so other threads can see it as
        // true while those steps are still in progress.
        uploadController.fullyInitialized.set(true);

        LoggerHolder logger = components.loggerHolder;
        AppComponents.checkComponent(logger);
        LogContext readyLog = logger.verbose;
        readyLog.logger.log(readyLog.level, readyLog.logRemotely, readyLog.logLocally, "UploadController is now fully initialized", null, null, null);
        AppComponents.checkComponent(worker);
        if (Thread.currentThread() != worker.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
        int max = components.configFetcher.getInt(null, SharedFlags.cacheSize);
        // A configured value of zero or less leaves the batch counter unchanged.
        if (max > 0) {
            AppContext appContext = uploadController.appContext;
            UploadController.checkInitialized(appContext);
            TaskExecutor contextWorker = appContext.components.taskExecutor;
            AppComponents.checkComponent(contextWorker);
            if (Thread.currentThread() != contextWorker.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            BatchCounter batchCounter = appContext.batchCounter;
            synchronized (batchCounter.lock) {
                // The limit field is written while holding the counter's lock, and applyLimit is
                // called after the lock is released.
                batchCounter.limit = max;
            }
            batchCounter.applyLimit(max);
        }
        DatabaseHelper databaseHelper4 = uploadController.databaseHelper;
        UploadController.checkInitialized(databaseHelper4);
        databaseHelper4.onInitialized();
        AppComponents appComponents = uploadController.appComponents;
        if (appComponents == null) {
            throw new NullPointerException("null reference");
        }
        if (appComponents.configFetcher.getBoolean(null, SharedFlags.deleteStaleTriggerUris)) {
            DatabaseHelper  db = uploadController.databaseHelper;
            UploadController.checkInitialized(db);
            AppComponents dbComponents = db.components;
            TaskExecutor dbWorker = dbComponents.taskExecutor;
            AppComponents.checkComponent(dbWorker);
            if (Thread.currentThread() != dbWorker.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            // The trigger URI cleanup requires the helper to have finished initialization;
            // otherwise it throws instead of silently skipping.
            if (!db.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            // Remove trigger URIs whose timestamp lies further than the configured age from now
            if (dbComponents.context.getDatabasePath("google_app_measurement.db").exists() && ((Long) SharedFlags.triggerUriMaxAge.get(null)).longValue() != 0L) {
                AppComponents.checkComponent(dbWorker);
                if (Thread.currentThread() != dbWorker.workerThread) {
                    throw new IllegalStateException("Call expected from worker thread");
                }
                SQLiteDatabase writableDatabase;
                int delete;
                try {
                    writableDatabase = db.openHelper.getWritableDatabase();
                } catch (SQLiteException e) {
                    LoggerHolder loggerHolder = db.components.loggerHolder;
                    AppComponents.checkComponent(loggerHolder);
                    LogContext errorLog = loggerHolder.error;
                    errorLog.logger.log(errorLog.level, errorLog.logRemotely, errorLog.logLocally, "Error opening database", e, null, null);
                    throw e;
                }
                AppComponents deleteComponents = db.components;
                // Both values are bound as strings, so the cast turns the age back into an
                // integer. With now = 10000 and a max age of 3000, a row at 6000 gives abs(-4000)
                // = 4000 > 3000 and is deleted, while a row at 8000 gives 2000 and is kept.
                // Because of abs, rows stamped more than the age into the future are deleted too.
                delete = writableDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(SharedFlags.triggerUriMaxAge.get(null))});
                // A log line is written only when at least one row was removed.
                if (delete > 0) {
                    LoggerHolder loggerHolder2 = deleteComponents.loggerHolder;
                    AppComponents.checkComponent(loggerHolder2);
                    LogContext deleteLog = loggerHolder2.verbose;
                    deleteLog.logger.log(deleteLog.level, deleteLog.logRemotely, deleteLog.logLocally, "Deleted stale trigger uris. rowsDeleted", delete, null, null);
                }
            }
        }
        LongSetting lastUpload = uploadController.scheduler.uploadTime;
        lastUpload.get();
        // A value of zero is treated as never set, so this branch runs once, on the first startup
        // that finds no stored upload time.
        if (lastUpload.value == 0) {
            // Store the current time the first time the setting is still unset
            LongSetting lastUpload1 = uploadController.scheduler.uploadTime;
            PreferencesHolder store = lastUpload1.store;
            long now = System.currentTimeMillis();
            TaskExecutor executor = store.components.taskExecutor;
            AppComponents.checkComponent(executor);
            if (Thread.currentThread() != executor.workerThread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
            if (!store.initialized) {
                throw new IllegalStateException("Not initialized");
            }
            SharedPreferences sharedPreferences = store.preferences;
            if (sharedPreferences == null) {
                throw new NullPointerException("null reference");
            }
            String key = lastUpload1.key;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putLong(key, now);
            // apply writes to disk asynchronously. Setting the in-memory value directly lets later
            // readers see the new time without waiting for that write.
            edit.apply();
            lastUpload1.value = now;
        }
        // Processing starts only after every earlier step has completed without throwing.
        uploadController.startProcessing();
    }
}
