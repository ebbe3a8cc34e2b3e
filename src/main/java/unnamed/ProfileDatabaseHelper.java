package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The account store's database helper, as AccountDatabaseImpl and its tasks use it: it hands out
 * the readable and writable database. The open helper (AccountDatabaseOpenHelper, a
 * SQLiteOpenHelper) implements it.
 */
public interface ProfileDatabaseHelper {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
