/*
 * Open helper that gives its base the number of supplied migrations, and returns the i-th
 * migration from getMigration(i), so list order decides which step is tied to each index. A
 * positive timeout sets the idle connection timeout, and zero or less leaves the default.
 * onConfigure turns write-ahead logging on or off by the flag, and lowers synchronous to NORMAL
 * once WAL is active.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import com.google.common.collect.ImmutableList;

public class WalSqliteOpenHelper extends MigratingSqliteOpenHelper {
    private final ImmutableList migrations;
    private final boolean walEnabled;

    public WalSqliteOpenHelper(Context context, String str, List list, int i, boolean z) {
        // A null list throws a NullPointerException before anything else runs; a null context
        // throws right after the helper is set up.
        super(context, str, list.size());
        context.getClass();
        // copyOf takes a snapshot, so later changes to the caller's list do not shift the
        // migrations.
        this.migrations = ImmutableList.copyOf(list);
        if (i > 0) {
            setIdleConnectionTimeout(i);
        }
        this.walEnabled = z;
    }

    @Override
    protected final DatabaseCallback getMigration(int i) {
        return (DatabaseCallback) this.migrations.get(i);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase sQLiteDatabase) {
        if (this.walEnabled) {
            if (sQLiteDatabase.enableWriteAheadLogging()) {
                sQLiteDatabase.execSQL("PRAGMA synchronous = NORMAL");
            }
        } else {
            sQLiteDatabase.disableWriteAheadLogging();
        }
    }
}
