/*
 * Holds a date and time as six ints, a boolean and an optional raw string, and writes them into a
 * parcel as one length-framed object. The ints and the boolean each get a fixed header and no
 * length patching, in a through g order. Only h, a string, gets a patched length, and it is
 * skipped entirely when null.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CalendarDateTimeCreator;

public class Barcode$CalendarDateTime extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public int c;
    public int d;
    public int e;
    public int f;
    public boolean g;
    public String h;
    public int a;
    public int b;

    public Barcode$CalendarDateTime(
            int year,
            int month,
            int day,
            int hours,
            int minutes,
            int seconds,
            boolean isUtc,
            String rawDateTime
    ) {
        this.a = year;
        this.b = month;
        this.c = day;
        this.d = hours;
        this.e = minutes;
        this.f = seconds;
        this.g = isUtc;
        this.h = rawDateTime;
    }

    /**
     * Leaves every int at 0, g false and h null, so writeToParcel then emits zeros and no h field.
     */
    public Barcode$CalendarDateTime() {
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        final int start = out.dataPosition();
        out.writeInt(262146);
        out.writeInt(a);
        out.writeInt(262147);
        out.writeInt(b);
        out.writeInt(262148);
        out.writeInt(c);
        out.writeInt(262149);
        out.writeInt(d);
        out.writeInt(262150);
        out.writeInt(e);
        out.writeInt(262151);
        out.writeInt(f);
        out.writeInt(262152);
        // The boolean goes out as an int: 1 for true, 0 for false.
        out.writeInt(g ? 1 : 0);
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
        // This patch also covers h's bytes, so the object length is correct whether or not h was
        // written.
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static {
        CREATOR = new CalendarDateTimeCreator();
    }
}
