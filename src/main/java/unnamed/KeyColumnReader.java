/*
 * Returns the row's key column as a String.
 */
package unnamed;

import android.database.Cursor;

public final class KeyColumnReader implements CursorReader {
    @Override
    public final Object read(Cursor cursor) {
        String string = cursor.getString(cursor.getColumnIndex("key"));
        // getClass() throws NullPointerException when the key column is null.
        string.getClass();
        return string;
    }
}
