/*
 * Callback that receives an Android SQLiteDatabase through its single onCreate method.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {
    public void onCreate(SQLiteDatabase database);
}
