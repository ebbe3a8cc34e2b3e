package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * Which upload batches to fetch: the ids of the upload targets asked for (a list of Integer). The
 * parcel form is that list.
 */
public final class UploadBatchesCriteria extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new UploadBatchesCriteria(parcel.readArrayList(UploadBatchesCriteria.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new UploadBatchesCriteria[size];
        }
    };
    public final List a;

    public UploadBatchesCriteria(List uploadTargetIds) {
        this.a = uploadTargetIds;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.a);
    }
}
