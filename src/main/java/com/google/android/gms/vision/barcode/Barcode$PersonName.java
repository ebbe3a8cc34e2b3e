/*
 * Writes a person's name as up to seven optional strings into a parcel, framed as one object whose
 * byte length is patched into its header once all fields are written. Each non-null string gets a
 * header int, a placeholder, the text, and then its real length over the placeholder; null strings
 * are left out entirely. Output order is a through g, with header constants rising by one from
 * -65534 to -65528, whatever order the fields are declared in.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.PersonNameCreator;

public class Barcode$PersonName extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public String c;
    public String b;
    public String f;
    public String g;
    public String a;
    public String d;
    public String e;

    public Barcode$PersonName(
            String formattedName,
            String pronunciation,
            String prefix,
            String first,
            String middle,
            String lastName,
            String suffix
    ) {
        // Arguments land in a through g in order: formattedName in a, pronunciation in b, prefix
        // in c, first in d, middle in e, lastName in f, suffix in g.
        this.a = formattedName;
        this.b = pronunciation;
        this.c = prefix;
        this.d = first;
        this.e = middle;
        this.f = lastName;
        this.g = suffix;
    }

    /**
     * Leaves all seven strings null, so the resulting parcel object is only a header and a zero
     * length.
     */
    public Barcode$PersonName() {
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        final int start = out.dataPosition();
        // This object is also written nested inside Barcode$ContactInfo, so its size is counted
        // both in its own header and in the enclosing field's length.
        if (a != null) {
            out.writeInt(-65534);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(a);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            // fieldEnd - fieldStart covers the string's full encoding; e.g. a string block running
            // from 48 to 68 records 20 at position 44.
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
        if (e != null) {
            out.writeInt(-65530);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(e);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (f != null) {
            out.writeInt(-65529);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(f);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (g != null) {
            out.writeInt(-65528);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(g);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        // If every field was null, end equals start and the patched length is 0.
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static {
        CREATOR = new PersonNameCreator();
    }
}
