/*
 * Runs updateAccount's queued write. It sets the given values on every identity row whose account
 * equals the single selection argument, then reopens ready for blocked reads.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.ConditionVariable;

public final class UpdateIdentityTask implements Runnable {
    public final AccountDatabaseImpl store;
    public final ContentValues values;
    public final String[] selectionArgs;

    public UpdateIdentityTask(AccountDatabaseImpl store, ContentValues values, String[] selectionArgs) {
        this.store = store;
        this.values = values;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public final void run() {
        ContentValues values = this.values;
        String[] selectionArgs = this.selectionArgs;
        AccountDatabaseImpl store = this.store;
        ProfileDatabaseHelper helper = store.databaseHelper;
        SQLiteDatabase db = helper.getWritableDatabase();
        // The one selection argument fills the single placeholder; no matching rows leaves the
        // table unchanged but ready is still reopened.
        db.update("identity", values, "account = ?", selectionArgs);
        // Only reached once the update returns, so readers see the finished write.
        ConditionVariable ready = store.ready;
        ready.open();
    }
}
