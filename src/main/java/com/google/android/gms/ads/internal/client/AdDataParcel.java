/*
 * Carries two optional strings, url and payload, and writes them to a Parcel as a length-prefixed
 * record. url is field 1 and payload is field 2, the reverse of the constructor's wording only in
 * field naming, not in argument order. A null string is left out of the record, so a parcel can
 * hold either field, both or neither.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AdDataParcelCreator;

public class AdDataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AdDataParcelCreator();
    public final String payload;
    public final String url;

    public AdDataParcel(String url, String payload) {
        this.url = url;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header (id 20293); its length is patched in at the end.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Start of the record body; the total length patched in at the end is measured from this
        // position.
        int dataPosition = parcel.dataPosition();
        String url = this.url;
        if (url != null) {
            // Field 1: its length is patched in once the string is written.
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int dataPosition1 = parcel.dataPosition();
            parcel.writeString(url);
            int dataPosition2 = parcel.dataPosition();
            // The 4 bytes before dataPosition1 are the placeholder; it is overwritten with the
            // string's byte size and the position then returns to the end.
            parcel.setDataPosition(dataPosition1 - 4);
            parcel.writeInt(dataPosition2 - dataPosition1);
            parcel.setDataPosition(dataPosition2);
        }
        String str = this.payload;
        if (str != null) {
            // Field 2: its length is patched in once the string is written.
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int dataPosition1 = parcel.dataPosition();
            parcel.writeString(str);
            int dataPosition2 = parcel.dataPosition();
            parcel.setDataPosition(dataPosition1 - 4);
            parcel.writeInt(dataPosition2 - dataPosition1);
            parcel.setDataPosition(dataPosition2);
        }
        // With both strings null, the record length is 0.
        int dataPosition1 = parcel.dataPosition();
        int length = dataPosition1 - dataPosition;
        dataPosition -= 4;
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(length);
        parcel.setDataPosition(dataPosition1);
    }
}
