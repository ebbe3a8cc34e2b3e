/*
 * Rebuilds a MatrixCursorParcelable from a parcel laid out as column count, column names, row
 * count, then one object array per row. A parcel with zero columns and zero rows yields a
 * parcelable wrapping a null cursor.
 */
package unnamed;

import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.internal.MatrixCursorParcelable;

public final class MatrixCursorCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int numColumns = parcel.readInt();
        String[] columnNames = new String[numColumns];
        parcel.readStringArray(columnNames);
        // For example, 2 columns and 3 rows means that after the two names come three arrays, each
        // added as one cursor row.
        int rows = parcel.readInt();
        MatrixCursor cursor = new MatrixCursor(columnNames);
        // No columns and no rows stands for a null cursor.
        if (numColumns == 0 && rows == 0) {
            cursor = null;
        } else {
            for (int i = 0; i < rows; i++) {
                cursor.addRow(parcel.readArray(Object.class.getClassLoader()));
            }
        }
        return new MatrixCursorParcelable(cursor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MatrixCursorParcelable[size];
    }
}
