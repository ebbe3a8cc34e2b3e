package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The outcome of a location settings check: its status (a). The parcel form is the status,
 * preceded by 1 when present and replaced by 0 when null.
 */
public final class LocationSettingsResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Status status = parcel.readInt() == 0 ? null : (Status) Status.CREATOR.createFromParcel(parcel);
            return new LocationSettingsResult(status);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocationSettingsResult[size];
        }
    };
    public final Status a;

    public LocationSettingsResult(Status status) {
        this.a = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (this.a == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.a.writeToParcel(parcel, flags);
        }
    }
}
