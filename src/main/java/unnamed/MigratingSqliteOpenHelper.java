package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Open helper whose schema is a list of migration steps: version n means steps 0 to n-1 have run.
 * Creating the database runs every step; upgrading runs the steps from the old version up to the
 * new one. The platform runs both inside one transaction.
 */
public abstract class MigratingSqliteOpenHelper extends SQLiteOpenHelper {
    private final int version;

    public MigratingSqliteOpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
        this.version = version;
    }

    /** Returns the step that takes the schema from version i to version i + 1. */
    protected abstract DatabaseCallback getMigration(int i);

    @Override
    public void onCreate(SQLiteDatabase database) {
        onUpgrade(database, 0, this.version);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        for (int i = oldVersion; i < newVersion; i++) {
            getMigration(i).onCreate(database);
        }
    }
}
