/*
 * Database step that indexes the key column of its table under the name from
 * Migration2.getKeyIndexName. IF NOT EXISTS lets it run again without error.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class CreateKeyIndexStep implements DatabaseCallback {
    private final String tableName;

    public CreateKeyIndexStep(String str) {
        this.tableName = str;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        String str = this.tableName;
        sQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS " + Migration2.getKeyIndexName(str) + " ON " + str + " (key)");
    }
}
