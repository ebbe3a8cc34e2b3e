/*
 * Writes Wi-Fi settings, optional ssid and password strings and an encryption type int, into a
 * parcel as one length-framed object. The strings are framed and skipped when null. The int comes
 * last, written with a fixed header and no length patching.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.WiFiCreator;

public class Barcode$WiFi extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public String a;
    public int c;
    public String b;

    public Barcode$WiFi(
            String ssid,
            String password,
            int encryptionType
    ) {
        this.a = ssid;
        this.b = password;
        this.c = encryptionType;
    }

    /**
     * Leaves both strings null and c at 0, so only the encryption type is written.
     */
    public Barcode$WiFi() {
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
        // Written after the strings whether or not they were present, so this int is the one field
        // present in every output.
        out.writeInt(262148);
        out.writeInt(c);
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static {
        CREATOR = new WiFiCreator();
    }
}
