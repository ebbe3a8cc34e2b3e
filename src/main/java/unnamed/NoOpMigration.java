/*
 * Database callback whose onCreate does nothing, usable as a schema step that makes no change.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class NoOpMigration implements DatabaseCallback {
    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }
}
