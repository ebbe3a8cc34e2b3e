package com.google.android.gms.clearcut.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One logging error, collected into a BatchedLogErrorParcelable. The code reads no field of it;
 * it only hands errors on, so it carries none and its parcel form is empty.
 */
public final class LogErrorParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new LogErrorParcelable();
        }

        @Override
        public final Object[] newArray(int size) {
            return new LogErrorParcelable[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
