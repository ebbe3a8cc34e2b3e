package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * How the upload of one batch ended: the batch's row id (a), the UploadResult value (b) and the
 * batch's f value (c). No reader of another form exists in the project, so the parcel form is the
 * three fields in order.
 */
public final class BatchUploadStatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new BatchUploadStatusParcel(parcel.readLong(), parcel.readInt(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BatchUploadStatusParcel[size];
        }
    };
    public final long a;
    public final int b;
    public final long c;

    public BatchUploadStatusParcel(long rowId, int uploadResult, long c) {
        this.a = rowId;
        this.b = uploadResult;
        this.c = c;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.a);
        parcel.writeInt(this.b);
        parcel.writeLong(this.c);
    }
}
