package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.BatchedLogErrorParcelableCreator;

/**
 * The logging errors collected since the last batch, as a list of LogErrorParcelable in field 1.
 */
public final class BatchedLogErrorParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new BatchedLogErrorParcelableCreator();
    public final List a;

    public BatchedLogErrorParcelable(List errors) {
        this.a = errors;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder that is patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // Field 1: typed list with its own patched length, left out when null
        if (this.a != null) {
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int listStart = parcel.dataPosition();
            parcel.writeTypedList(this.a);
            int listEnd = parcel.dataPosition();
            parcel.setDataPosition(listStart - 4);
            parcel.writeInt(listEnd - listStart);
            parcel.setDataPosition(listEnd);
        }
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
