/*
 * Deletes every datalayer row whose key equals the given prefix or starts with the prefix followed
 * by a dot, using the store's database helper. Failures to open the database or to delete are
 * logged and swallowed, and the helper is closed after any attempt that got a database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

final class ClearKeysRunnable implements Runnable {
  final String keyPrefix;

  final DataLayerStore helper;

  public ClearKeysRunnable(DataLayerStore helper, String keyPrefix) {
    this.keyPrefix = keyPrefix;
    this.helper = helper;
  }

  @Override
  public final void run() {
    DataLayerStore dbStorage = this.helper;
    String key = this.keyPrefix;
    SQLiteDatabase db;

    try {
      db = dbStorage.dbHelper.getWritableDatabase();
    } catch (SQLiteException e) {
      Log.w("GoogleTagManager", "Error opening database for clearKeysWithPrefix.");
      db = null;
    }

    if (db != null) {
      try {
        // For prefix "a.b" the pattern is "a.b.%", so "a.b" and "a.b.c" match but "a.bc" does not.
        String strLike = String.valueOf(key).concat(".%");
        db.delete("datalayer", "key = ? OR key LIKE ?", new String[] {key, strLike});
      } catch (SQLiteException e) {
        Log.w("GoogleTagManager", (new StringBuilder(String.valueOf(key).length() + 59 + e.toString().length())).append("Error deleting entries with key prefix: ").append(key).append(" (").append(e.toString()).append(").").toString());
      } finally {
        try {
          dbStorage.dbHelper.close();
        } catch (SQLiteException e) {
          // Errors while closing are ignored.
        }
      }
    }
  }
}
