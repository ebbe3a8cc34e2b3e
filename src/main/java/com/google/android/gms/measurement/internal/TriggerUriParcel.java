/*
 * Parcelable record of a URI string, a millisecond timestamp and a type code. writeToParcel uses
 * the same placeholder-and-patch scheme twice: once for the whole object, and once, nested inside
 * it, for the string. The string field is left out entirely when the URI is null.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.TriggerUriParcelCreator;

public class TriggerUriParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new TriggerUriParcelCreator();
    public final String uri;
    public final long uriTimestampMillis;
    public final int uriType;

    public TriggerUriParcel(String uri, long uriTimestampMillis, int uriType) {
        this.uri = uri;
        this.uriTimestampMillis = uriTimestampMillis;
        this.uriType = uriType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder that is patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        String uri = this.uri;
        // Field 1: string with its own patched length, skipped when null
        if (uri != null) {
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int stringStart = parcel.dataPosition();
            parcel.writeString(uri);
            int stringEnd = parcel.dataPosition();
            // Seeks back to the string's own length slot and fills in the byte count of the
            // written string, then returns to its end.
            parcel.setDataPosition(stringStart - 4);
            parcel.writeInt(stringEnd - stringStart);
            parcel.setDataPosition(stringEnd);
        }
        // Field 2: long
        parcel.writeInt(524290);
        parcel.writeLong(this.uriTimestampMillis);
        // Field 3: int
        parcel.writeInt(262147);
        parcel.writeInt(this.uriType);
        // With a null URI the body is 20 bytes: 4 + 8 for the long field and 4 + 4 for the int
        // field.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
