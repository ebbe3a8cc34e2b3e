package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * The queued upload batches handed to an upload callback: a list of UploadBatchParcel (a). The
 * parcel form is that list.
 */
public final class UploadBatchesParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new UploadBatchesParcel(parcel.createTypedArrayList(UploadBatchParcel.CREATOR));
        }

        @Override
        public final Object[] newArray(int size) {
            return new UploadBatchesParcel[size];
        }
    };
    public final List a;

    public UploadBatchesParcel(List batches) {
        this.a = batches;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.a);
    }
}
