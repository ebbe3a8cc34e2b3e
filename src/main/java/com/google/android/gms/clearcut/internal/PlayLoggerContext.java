package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.PlayLoggerContextCreator;

/**
 * Where a logged event comes from. The fields follow the constructor; their field ids are those
 * PlayLoggerContextCreator reads (2 to 5, then 7 to 13). LogSourceHelper names a log source by f,
 * or by the code c when f is empty.
 */
public final class PlayLoggerContext extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PlayLoggerContextCreator();
    public final String a;
    public final int b;
    public final int c;
    public final String d;
    public final boolean e;
    public final String f;
    public final boolean g;
    public final int h;
    public final Integer i;
    public final boolean j;
    public final int k;

    public PlayLoggerContext(String firstString, int firstInt, int secondInt, String secondString,
            boolean firstFlag, String thirdString, boolean secondFlag, int thirdInt,
            Integer optionalInt, boolean thirdFlag, int fourthInt) {
        this.a = firstString;
        this.b = firstInt;
        this.c = secondInt;
        this.d = secondString;
        this.e = firstFlag;
        this.f = thirdString;
        this.g = secondFlag;
        this.h = thirdInt;
        this.i = optionalInt;
        this.j = thirdFlag;
        this.k = fourthInt;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder that is patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        writeString(parcel, 2, this.a);
        // Fixed-size fields: the header carries the size in its high half and the id in its low
        // half, so 262147 is size 4, id 3.
        parcel.writeInt(262147);
        parcel.writeInt(this.b);
        parcel.writeInt(262148);
        parcel.writeInt(this.c);
        writeString(parcel, 5, this.d);
        parcel.writeInt(262151);
        parcel.writeInt(this.e ? 1 : 0);
        writeString(parcel, 8, this.f);
        parcel.writeInt(262153);
        parcel.writeInt(this.g ? 1 : 0);
        parcel.writeInt(262154);
        parcel.writeInt(this.h);
        // Field 11 is left out when null, which the reader takes as null.
        if (this.i != null) {
            parcel.writeInt(262155);
            parcel.writeInt(this.i);
        }
        parcel.writeInt(262156);
        parcel.writeInt(this.j ? 1 : 0);
        parcel.writeInt(262157);
        parcel.writeInt(this.k);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A string field with its own patched length; a null string is left out. */
    private static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        // 0xFFFF in the high half means a separate length int follows.
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        int valueStart = parcel.dataPosition();
        parcel.writeString(value);
        int valueEnd = parcel.dataPosition();
        parcel.setDataPosition(valueStart - 4);
        parcel.writeInt(valueEnd - valueStart);
        parcel.setDataPosition(valueEnd);
    }
}
