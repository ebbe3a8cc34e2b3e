/*
 * Empties an SQLite database. For each type and name pair read from sqlite_master, it uses
 * StringConcat to build a DROP ... IF EXISTS statement and runs it. A DROP that fails with
 * SQLException is logged, and the loop moves on to the next object. Any other throwable closes the
 * cursor and is rethrown.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class DatabaseUtil {
    // Drops every schema object listed in sqlite_master except the internal sqlite_sequence table.
    public static void wipeDatabase(SQLiteDatabase sQLiteDatabase) {
        Cursor query = sQLiteDatabase.query("sqlite_master", new String[]{"type", "name"}, null, null, null, null, null);
        while (query.moveToNext()) {
            try {
                String string = query.getString(0);
                String string2 = query.getString(1);
                // SQLite keeps sqlite_sequence for itself and refuses to drop it.
                if (!"sqlite_sequence".equals(string2)) {
                    String concatFourStringsReordered = StringConcat.concatFourStringsReordered(string2, string, "DROP ", " IF EXISTS ");
                    try {
                        // Dropping a table also drops its indexes, so a later row for one of those
                        // indexes names nothing; IF EXISTS keeps that from failing.
                        sQLiteDatabase.execSQL(concatFourStringsReordered);
                    } catch (SQLException e) {
                        ((basz) PrimesLoggerHolder.singletonLogger.newEntry()).withCause(e).withLogSite("com/google/android/libraries/youtube/common/database/DatabaseUtil", "wipeDatabase", 45, "DatabaseUtil.java").log("Error executing %s", concatFourStringsReordered);
                    }
                }
            } catch (Throwable th) {
                query.close();
                throw th;
            }
        }
        // This runs only after every row has been handled; the catch above closes the cursor on
        // the failure path.
        query.close();
    }
}
