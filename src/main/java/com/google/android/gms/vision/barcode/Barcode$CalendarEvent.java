/*
 * Describes an event as five optional strings plus optional start and end date-times, and writes
 * it into a parcel as one length-framed object. Each field is written only when non-null, as a
 * header int, a length placeholder, the value and then a back-patched length. The header constants
 * rise by one per field, from -65534 through -65528. The two date-time fields delegate to
 * Barcode$CalendarDateTime.writeToParcel, which nests a complete framed object inside this one's
 * field frame.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.CalendarEventCreator;

public class Barcode$CalendarEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    /**
     * f is set from the constructor's start argument and g from end; either may be null and is
     * then left out of the parcel.
     */
    public Barcode$CalendarDateTime f;
    public Barcode$CalendarDateTime g;

    public Barcode$CalendarEvent(
            String summary,
            String description,
            String location,
            String organizer,
            String status,
            Barcode$CalendarDateTime start,
            Barcode$CalendarDateTime end
    ) {
        this.a = summary;
        this.b = description;
        this.c = location;
        this.d = organizer;
        this.e = status;
        this.f = start;
        this.g = end;
    }

    /**
     * Creates an event with every field null, which writeToParcel turns into an object holding
     * only its header and a zero length.
     */
    public Barcode$CalendarEvent() {
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder that is patched in at the end
        out.writeInt(-45243);
        out.writeInt(0);
        final int start = out.dataPosition();
        // A null string adds no bytes at all, not even its header. An empty string is still
        // written with a header and length, so the two produce different output.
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
            // The nested call writes its own object header and length, so this field's length
            // includes that inner header too; e.g. a nested object spanning positions 200 to 260
            // records 60.
            f.writeToParcel(out, flags);
            int fieldEnd = out.dataPosition();
            out.setDataPosition(fieldStart - 4);
            out.writeInt(fieldEnd - fieldStart);
            out.setDataPosition(fieldEnd);
        }
        if (g != null) {
            out.writeInt(-65528);
            out.writeInt(0);
            int fieldStart = out.dataPosition();
            // Same nesting as f, with the flags argument passed unchanged to the inner writer.
            g.writeToParcel(out, flags);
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
        CREATOR = new CalendarEventCreator();
    }
}
