/*
 * Holds two doubles and writes them into a parcel as one length-framed object, each as a header
 * int followed by the raw double, with no null cases.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.GeoPointCreator;

public class Barcode$GeoPoint extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public double b;
    public double a;

    public Barcode$GeoPoint(
            double longitude,
            double latitude
    ) {
        // a takes the longitude argument and b the latitude, and writeToParcel writes a first.
        this.a = longitude;
        this.b = latitude;
    }

    public Barcode$GeoPoint() {
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        final int start = out.dataPosition();
        out.writeInt(524290);
        out.writeDouble(a);
        out.writeInt(524291);
        out.writeDouble(b);
        // Two header ints plus two doubles give a fixed length of 24 bytes.
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static {
        CREATOR = new GeoPointCreator();
    }
}
