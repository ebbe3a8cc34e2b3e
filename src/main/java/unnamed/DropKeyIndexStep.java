/*
 * Database step that removes its table's key index, named by Migration2.getKeyIndexName. It
 * succeeds even when the index is already gone.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DropKeyIndexStep implements DatabaseCallback {
    private final String tableName;

    public DropKeyIndexStep(String str) {
        this.tableName = str;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("DROP INDEX IF EXISTS ".concat(Migration2.getKeyIndexName(this.tableName)));
    }
}
