// Stand-in for Play services' DataHolder: rows of a service reply in cursor windows, with the
// column index in a bundle (c), the windows (d) and the row count (i). Only the People service
// sends these, and it does not answer here, so it has no parcel form.
package com.google.android.gms.common.data;

import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DataHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(DataHolder.class);

    public Bundle c;
    public CursorWindow[] d;
    public int i;

    /** Closes the cursor windows that hold the rows. */
    public synchronized void c() {
        if (d != null) {
            for (CursorWindow window : d) {
                window.close();
            }
        }
    }

    /** Checks that the column exists and the row is in range. */
    public void b(String column, int row) {
        if (c == null || !c.containsKey(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        if (row < 0 || row >= i) {
            throw new CursorIndexOutOfBoundsException(row, i);
        }
    }
}
