/*
 * Runnable that sets the elapsed_time column to zero in every raw_events row. It must run on the
 * scheduler's worker thread, or it throws IllegalStateException before touching the database.
 * SQLite errors are logged rather than propagated.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public final class ElapsedTimeReset implements Runnable {

  public final DatabaseHelper helper;

  public ElapsedTimeReset(DatabaseHelper helper) {
    this.helper = helper;
  }

  @Override
  public final void run() {
    DatabaseHelper helper = this.helper;
    try {
      WorkerScheduler scheduler = helper.service.scheduler;
      ServiceComponents.checkInitialized(scheduler);
      // The identity check against the worker thread keeps database writes on one thread, and its
      // exception is not caught by this method.
      if (Thread.currentThread() != scheduler.workerThread) {
        throw new IllegalStateException("Call expected from worker thread");
      }
      SQLiteDatabase writableDatabase;
      try {
        writableDatabase = helper.openHelper.getWritableDatabase();
      } catch (SQLiteException e) {
        MeasurementLogger logger = helper.service.logger;
        ServiceComponents.checkInitialized(logger);
        LogChannel error = logger.error;
        error.logger.log(error.level, error.logToService, error.logToLocal, "Error opening database", e, null, null);
        // Rethrowing skips the update and lets the outer catch log a second, failure-level entry,
        // so an open error is reported twice.
        throw e;
      }
      // Zero the elapsed time of every stored raw event.
      ContentValues values = new ContentValues();
      values.put("elapsed_time", Long.valueOf(0L));
      writableDatabase.update("raw_events", values, null, null);
    } catch (SQLiteException e) {
      MeasurementLogger logger = helper.service.logger;
      ServiceComponents.checkInitialized(logger);
      LogChannel failure = logger.failure;
      failure.logger.log(failure.level, failure.logToService, failure.logToLocal,
          "Failed to remove elapsed times from raw events table", e, null, null);
    }
  }
}
