package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The consent settings the measurement service returns. The code reads no field of it, so it
 * carries none and its parcel form is empty.
 */
public final class ConsentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ConsentParcel();
        }

        @Override
        public final Object[] newArray(int size) {
            return new ConsentParcel[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
