/*
 * Runs saveProfile's queued write. It inserts the values into the given table, replacing any row
 * that conflicts with them, then reopens the store's ready condition so blocked reads can go on.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.ConditionVariable;

public final class InsertProfileTask implements Runnable {
    public final AccountDatabaseImpl store;
    public final String table;
    public final ContentValues values;

    public InsertProfileTask(AccountDatabaseImpl store, String table, ContentValues values) {
        this.store = store;
        this.table = table;
        this.values = values;
    }

    @Override
    public final void run() {
        AccountDatabaseImpl store = this.store;
        ProfileDatabaseHelper helper = store.databaseHelper;
        SQLiteDatabase db = helper.getWritableDatabase();
        // 5 = SQLiteDatabase.CONFLICT_REPLACE
        db.insertWithOnConflict(table, null, values, 5);
        // Reached only after the insert returns; an exception thrown by the write leaves ready
        // closed.
        ConditionVariable ready = store.ready;
        ready.open();
    }
}
