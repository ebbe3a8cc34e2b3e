/*
 * Serializes a type int and an optional array of address lines into a parcel as one length-framed
 * object. The int is written every time, and the array only when it is non-null.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AddressCreator;

public class Barcode$Address extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    /**
     * Set only from the constructor's addressLines argument and never reassigned, so each call to
     * writeToParcel writes whatever that same array holds at the time.
     */
    public final String[] b;
    public final int a;

    public Barcode$Address(
            int type,
            final String[] addressLines
    ) {
        a = type;
        b = addressLines;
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
            out.writeStringArray(b);
            int fieldEnd = out.dataPosition();
            // Steps back over the 4-byte placeholder to store the array's byte length; e.g.
            // fieldStart 40 and fieldEnd 72 store 32.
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
        CREATOR = new AddressCreator();
    }
}
