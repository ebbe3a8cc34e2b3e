/*
 * Carries a decoded barcode and writes it into a parcel as one length-framed object: a format
 * code, display and raw text, corner points, nine optional typed payloads, raw bytes, a boolean
 * and a double. writeToParcel walks the fields in a fixed order. Ints, the boolean and the double
 * get plain headers; strings, bytes and nested payloads are framed with a placeholder and a
 * back-patched length; the corner points are handed to ParcelWriter.writeTypedArray. Each nested
 * payload runs its own writeToParcel, so one call here serializes the whole tree, and a null
 * string, byte array or payload is omitted.
 */
package com.google.android.gms.vision.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BarcodeCreator;
import unnamed.ParcelWriter;

public class Barcode extends AbstractSafeParcelable {

    /**
     * Android's Parcelable contract reads this public static field to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator CREATOR = new BarcodeCreator();
    public int a;
    public String c;
    public Point[] e;
    public Barcode$Email f;
    public Barcode$Phone g;
    public Barcode$Sms h;
    public Barcode$WiFi i;
    public Barcode$UrlBookmark j;
    public Barcode$GeoPoint k;
    public Barcode$CalendarEvent l;
    public Barcode$ContactInfo m;
    public Barcode$DriverLicense n;
    public byte[] o;
    public boolean p;
    public String b;
    public int d;
    public double q;

    /**
     * Arguments are assigned in a different order from the parameter list, but each lands in one
     * field: format in a, displayValue in b, rawValue in c, valueFormat in d, rawBytes in o, flag
     * in p, number in q.
     */
    public Barcode(
            int format,
            String displayValue,
            String rawValue,
            int valueFormat,
            Point[] cornerPoints,
            Barcode$Email email,
            Barcode$Phone phone,
            Barcode$Sms sms,
            Barcode$WiFi wifi,
            Barcode$UrlBookmark urlBookmark,
            Barcode$GeoPoint geoPoint,
            Barcode$CalendarEvent calendarEvent,
            Barcode$ContactInfo contactInfo,
            Barcode$DriverLicense driverLicense,
            byte[] rawBytes,
            boolean flag,
            double number) {
        this.a = format;
        this.b = displayValue;
        this.o = rawBytes;
        this.c = rawValue;
        this.d = valueFormat;
        this.e = cornerPoints;
        this.p = flag;
        this.q = number;
        this.f = email;
        this.g = phone;
        this.h = sms;
        this.i = wifi;
        this.j = urlBookmark;
        this.k = geoPoint;
        this.l = calendarEvent;
        this.m = contactInfo;
        this.n = driverLicense;
    }

    /**
     * Every reference field stays null, and a, d, p and q stay zero or false; writeToParcel still
     * writes a, d, p and q.
     */
    public Barcode() {
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        // Positions are byte offsets into the parcel, so startObjectHeader - 4 is where the
        // placeholder sits.
        int startObjectHeader = out.dataPosition();
        out.writeInt(262146);
        out.writeInt(this.a);
        if (this.b != null) {
            // variable-length field: header, length placeholder, data, then the real length
            out.writeInt(-65533);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.b);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.c != null) {
            out.writeInt(-65532);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            out.writeString(this.c);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        out.writeInt(262149);
        out.writeInt(this.d);
        // Called even when e is null. Whatever ParcelWriter writes sits between d and the first
        // payload, and it is counted in the final length.
        ParcelWriter.writeTypedArray(out, 6, this.e, flags);
        if (this.f != null) {
            out.writeInt(-65529);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            // The email payload writes its own header and length inside this field's frame, so the
            // outer length includes them; e.g. a nested object spanning 300 to 380 records 80.
            this.f.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.g != null) {
            out.writeInt(-65528);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            this.g.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.h != null) {
            out.writeInt(-65527);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            this.h.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.i != null) {
            out.writeInt(-65526);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            this.i.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.j != null) {
            out.writeInt(-65525);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            this.j.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.k != null) {
            out.writeInt(-65524);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            this.k.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.l != null) {
            out.writeInt(-65523);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            this.l.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.m != null) {
            out.writeInt(-65522);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            this.m.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.n != null) {
            out.writeInt(-65521);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            // Its size is known only after the nested call returns, which is why the length is
            // patched afterwards rather than written first.
            this.n.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (this.o != null) {
            out.writeInt(-65520);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            // writeByteArray writes the array's length ahead of its bytes, so the field length is
            // larger than o.length.
            out.writeByteArray(this.o);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        out.writeInt(262161);
        // The boolean is encoded as an int, 1 or 0, under a fixed header.
        out.writeInt(this.p ? 1 : 0);
        out.writeInt(524306);
        // The double is written last with a fixed header, so it needs no length patch.
        out.writeDouble(this.q);
        // patch the object length into the header
        int end = out.dataPosition();
        // Seeking back here after the double means every field that was written is counted; e.g.
        // start 8 and end 508 store 500.
        out.setDataPosition(startObjectHeader - 4);
        out.writeInt(end - startObjectHeader);
        out.setDataPosition(end);
    }
}
