package com.google.android.gms.cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ApplicationStatusCreator;

/**
 * The status text of the application running on a cast device. It is field 2 of the parcel, the
 * only field ApplicationStatusCreator reads.
 */
public final class ApplicationStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ApplicationStatusCreator();
    public final String a;

    public ApplicationStatus(String statusText) {
        this.a = statusText;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder that is patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // Field 2: string with its own patched length, left out when null
        if (this.a != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int stringStart = parcel.dataPosition();
            parcel.writeString(this.a);
            int stringEnd = parcel.dataPosition();
            parcel.setDataPosition(stringStart - 4);
            parcel.writeInt(stringEnd - stringStart);
            parcel.setDataPosition(stringEnd);
        }
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
