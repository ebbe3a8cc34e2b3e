package com.google.android.gms.location;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * The location requests whose settings are to be checked, with two flags. The code only writes
 * it to the location service, as the list followed by the two flags.
 */
public final class LocationSettingsRequest extends AbstractSafeParcelable {
    public final List requests;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public LocationSettingsRequest(List requests, boolean firstFlag, boolean secondFlag) {
        this.requests = requests;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.requests);
        parcel.writeInt(this.firstFlag ? 1 : 0);
        parcel.writeInt(this.secondFlag ? 1 : 0);
    }
}
