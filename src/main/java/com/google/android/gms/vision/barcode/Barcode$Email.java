/*
 * Writes an email entry, a type int plus optional address, subject and body strings, into a parcel
 * as one length-framed object. The int is written on every call with a fixed header and no length
 * patching. Each string is written only when non-null, framed with a placeholder that is
 * overwritten with its byte length once the string is in.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.EmailCreator;

public class Barcode$Email extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public String b;
    /**
     * Set from the constructor's type argument; the no-arg constructor leaves it 0, which is still
     * written.
     */
    public int a;
    public String c;
    public String d;

    public Barcode$Email(
            int type,
            String address,
            String subject,
            String body
    ) {
        this.a = type;
        this.b = address;
        this.c = subject;
        this.d = body;
    }

    /**
     * All strings stay null here, so only the type int reaches the parcel.
     */
    public Barcode$Email() {
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        final int start = out.dataPosition();
        // Fixed-size field: a header then the value, with no placeholder, since its size is known
        // in advance.
        out.writeInt(262146);
        out.writeInt(a);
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
        if (c != null) {
            out.writeInt(-65532);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(c);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (d != null) {
            out.writeInt(-65531);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(d);
            int fieldEnd = out.dataPosition();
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
        CREATOR = new EmailCreator();
    }
}
