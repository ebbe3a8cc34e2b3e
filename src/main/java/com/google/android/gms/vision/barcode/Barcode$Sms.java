/*
 * Writes an SMS entry, two optional strings, into a parcel as one length-framed object. Each
 * string is framed by its own header and back-patched length, and is left out when null.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.SmsCreator;

public class Barcode$Sms extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public String b;
    public String a;

    public Barcode$Sms(
            String phoneNumber,
            String message
    ) {
        // a takes phoneNumber and b takes message, and a is written first even though b is
        // declared first.
        this.a = phoneNumber;
        this.b = message;
    }

    public Barcode$Sms() {
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        final int start = out.dataPosition();
        // With both strings null the object has a zero length; with only one null, just that field
        // is dropped.
        if (a != null) {
            out.writeInt(-65534);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(a);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (b != null) {
            out.writeInt(-65533);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(b);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        // The object length covers whichever of the two fields were written: none, one block or
        // both.
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static {
        CREATOR = new SmsCreator();
    }
}
