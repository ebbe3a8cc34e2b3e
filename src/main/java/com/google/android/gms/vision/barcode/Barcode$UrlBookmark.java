/*
 * Writes a bookmark, an optional title and an optional URL, into a parcel as one length-framed
 * object. Each non-null string is framed with a header, a placeholder and its patched byte length,
 * and a null one is skipped.
 */
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.UrlBookmarkCreator;

public class Barcode$UrlBookmark extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public String a;
    public String b;

    /**
     * title goes to a and url to b; writeToParcel writes a then b.
     */
    public Barcode$UrlBookmark(String title, String url) {
        this.a = title;
        this.b = url;
    }

    public Barcode$UrlBookmark() {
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
        // Same framing as a, using the next header constant in the sequence.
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
        int end = out.dataPosition();
        // start - 4 is the object placeholder. Seeking back to it only after all fields are
        // written is what lets the length be known before it is stored.
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    static {
        CREATOR = new UrlBookmarkCreator();
    }
}
