/*
 * Maps the cursor's current row to one result object.
 */
package unnamed;

import android.database.Cursor;

interface CursorReader {
    Object read(Cursor cursor);
}
