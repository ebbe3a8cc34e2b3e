package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.DataCollectionIdentifierParcelableCreator;

/**
 * Three int fields with ids 1 to 3, as DataCollectionIdentifierParcelableCreator reads them.
 */
public final class DataCollectionIdentifierParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new DataCollectionIdentifierParcelableCreator();
    public final int a;
    public final int b;
    public final int c;

    public DataCollectionIdentifierParcelable(int first, int second, int third) {
        this.a = first;
        this.b = second;
        this.c = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder that is patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // Fields 1 to 3: ints, each header carrying size 4 in its high half
        parcel.writeInt(262145);
        parcel.writeInt(this.a);
        parcel.writeInt(262146);
        parcel.writeInt(this.b);
        parcel.writeInt(262147);
        parcel.writeInt(this.c);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
