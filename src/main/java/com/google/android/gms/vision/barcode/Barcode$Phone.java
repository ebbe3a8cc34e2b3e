/*
 * Writes a phone entry, a type int and an optional number string, into a parcel as one
 * length-framed object. The int is written every time, and the string only when non-null.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.PhoneCreator;

public class Barcode$Phone extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public int a;
    public String b;

    public Barcode$Phone(
            int type,
            String number
    ) {
        this.a = type;
        this.b = number;
    }

    /**
     * Both fields stay at their defaults, type 0 and number null, so only the type field is
     * written.
     */
    public Barcode$Phone() {
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        final int start = out.dataPosition();
        out.writeInt(262146);
        out.writeInt(a);
        if (b != null) {
            out.writeInt(-65533);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(b);
            int fieldEnd = out.dataPosition();
            // Steps back over the 4-byte placeholder to store the string's byte length.
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static {
        CREATOR = new PhoneCreator();
    }
}
