// Stand-in for Play services' People MatrixCursorParcelable: a cursor of a People reply, as a plain
// field. Read by the app's own creator.
package com.google.android.gms.people.internal;

import android.database.MatrixCursor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MatrixCursorParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.MatrixCursorCreator();

    public MatrixCursor a;

    public MatrixCursorParcelable(MatrixCursor cursor) {
        this.a = cursor;
    }
}
