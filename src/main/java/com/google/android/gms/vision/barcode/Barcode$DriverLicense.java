/*
 * Carries fourteen optional string fields and writes them into a parcel as one length-framed
 * object. Every field takes the same path: when non-null it gets a header int, a zero placeholder,
 * the string, and then its byte length written back over the placeholder; when null, nothing is
 * written for it. Fields go out in a through n order, with header constants rising by one from
 * -65534 to -65521. The object length written at the end covers all of them.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.DriverLicenseCreator;

public class Barcode$DriverLicense extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    /**
     * Fields are declared out of order, with m and n first. The constructor and writeToParcel both
     * use a through n, so declaration order has no effect on the parcel.
     */
    public String m;
    public String n;
    public String c;
    public String j;
    public String k;
    public String l;
    public String a;
    public String b;
    public String d;
    public String e;
    public String f;
    public String g;
    public String i;
    public String h;

    /**
     * Arguments map in order onto a through n: documentType to a, firstName to b, and so on up to
     * addressZip to n. The field letters, not the parameter names, decide each value's place in
     * the output.
     */
    public Barcode$DriverLicense(
            String documentType,
            String firstName,
            String middleName,
            String lastName,
            String gender,
            String issueDate,
            String expiryDate,
            String birthDate,
            String issuingCountry,
            String licenseNumber,
            String addressStreet,
            String addressCity,
            String addressState,
            String addressZip
    ) {
        this.a = documentType;
        this.b = firstName;
        this.c = middleName;
        this.d = lastName;
        this.e = gender;
        this.f = issueDate;
        this.g = expiryDate;
        this.h = birthDate;
        this.i = issuingCountry;
        this.j = licenseNumber;
        this.k = addressStreet;
        this.l = addressCity;
        this.m = addressState;
        this.n = addressZip;
    }

    /**
     * Leaves all fourteen strings null, so writeToParcel then writes only the object header with
     * length 0.
     */
    public Barcode$DriverLicense() {
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        // start is taken after the placeholder, so the final length excludes the header and
        // placeholder ints themselves; e.g. header at 0, placeholder at 4, start 8 and end 108
        // give a length of 100, written at position 4.
        final int start = out.dataPosition();
        if (a != null) {
            out.writeInt(-65534);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            // writeString stores the text in Parcel's own string encoding, which carries a length
            // prefix. The patched value is therefore a byte count taken from dataPosition, not a
            // character count.
            out.writeString(a);
            int fieldEnd = out.dataPosition();
            // fieldStart - 4 is the placeholder written just above, since writeInt takes 4 bytes.
            // The patch must come after the string, because only then is its size known.
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            // Restoring the position to fieldEnd is needed before the next field; otherwise the
            // next header would overwrite the string data.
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
        if (h != null) {
            out.writeInt(-65527);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(h);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        // Fields i through n follow the same steps; only the header constant and the written field
        // change between blocks.
        if (i != null) {
            out.writeInt(-65526);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(i);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (j != null) {
            out.writeInt(-65525);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(j);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (k != null) {
            out.writeInt(-65524);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(k);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (l != null) {
            out.writeInt(-65523);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(l);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (m != null) {
            out.writeInt(-65522);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(m);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (n != null) {
            out.writeInt(-65521);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(n);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        // end marks the close of the last field actually written, which can be an earlier field
        // when the trailing ones are null.
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        // Returning to end leaves the parcel positioned after this object for whatever the caller
        // writes next.
        out.setDataPosition(end);
    }

    static {
        CREATOR = new DriverLicenseCreator();
    }
}
