/*
 * Database step that creates its table if it is absent. The table has an autoincrement
 * insertionOrder key, a text key, a required blob value and a required integer sortingValue.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class CreateTableStep implements DatabaseCallback {
    private final String tableName;

    public CreateTableStep(String str) {
        this.tableName = str;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // AUTOINCREMENT makes SQLite keep the sqlite_sequence table, which wipeDatabase skips.
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + this.tableName + " (insertionOrder INTEGER PRIMARY KEY AUTOINCREMENT,key TEXT KEY,value BLOB NOT NULL,sortingValue INTEGER NOT NULL)");
    }
}
