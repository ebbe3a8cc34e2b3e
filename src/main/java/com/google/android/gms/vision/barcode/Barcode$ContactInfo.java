/*
 * Writes a contact card into a parcel as one length-framed object: an optional nested name,
 * optional title and organization strings, arrays of phones, emails and addresses, and an optional
 * array of URLs. The strings, the string array and the nested name are each framed inline with a
 * header, a placeholder and a back-patched length, and are skipped when null. The three typed
 * arrays are handed to ParcelWriter.writeTypedArray with the explicit numbers 5, 6 and 8.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ContactInfoCreator;
import unnamed.ParcelWriter;

public class Barcode$ContactInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    /**
     * Fields are declared out of order, but writeToParcel writes a, b, c, d, e, f, g in that
     * sequence regardless of declaration order.
     */
    public Barcode$Email[] e;
    public String[] f;
    public Barcode$Address[] g;
    public Barcode$PersonName a;
    public String b;
    public Barcode$Phone[] d;
    public String c;

    public Barcode$ContactInfo(
            Barcode$PersonName name,
            String title,
            String organization,
            Barcode$Phone[] phones,
            Barcode$Email[] emails,
            String[] urls,
            Barcode$Address[] addresses
    ) {
        this.a = name;
        this.b = title;
        this.c = organization;
        this.d = phones;
        this.e = emails;
        this.f = urls;
        this.g = addresses;
    }

    public Barcode$ContactInfo() {
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        final int start = out.dataPosition();
        if (a != null) {
            out.writeInt(-65534);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            // a's own writer emits a full nested object, whose header and length fall inside this
            // field's patched length.
            a.writeToParcel(out, flags);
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
        // These calls are made whether or not the array is null. Whatever ParcelWriter writes
        // falls between the c and f fields and is counted in the object length patched at the end.
        ParcelWriter.writeTypedArray(out, 5, d, flags);
        ParcelWriter.writeTypedArray(out, 6, e, flags);
        if (f != null) {
            out.writeInt(-65529);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeStringArray(f);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        ParcelWriter.writeTypedArray(out, 8, g, flags);
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static {
        CREATOR = new ContactInfoCreator();
    }
}
