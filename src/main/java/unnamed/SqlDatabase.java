package unnamed;

import android.database.Cursor;

/** The entity database that a DatabaseOperation runs against. */
public interface SqlDatabase {
    /** Runs a raw SELECT with its arguments bound to the ? placeholders, returning the rows. */
    Cursor rawQuery(String sql, String... args);
}
