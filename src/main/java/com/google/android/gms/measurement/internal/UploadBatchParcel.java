package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One queued upload batch, as far as the code reads it: its row id (a) and the value f that its
 * BatchUploadStatusParcel carries back. UploadBatchesParcel carries a list of them, so the parcel
 * form is the two fields in order.
 */
public final class UploadBatchParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new UploadBatchParcel(parcel.readLong(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UploadBatchParcel[size];
        }
    };
    public final long a;
    public final long f;

    public UploadBatchParcel(long rowId, long f) {
        this.a = rowId;
        this.f = f;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.a);
        parcel.writeLong(this.f);
    }
}
