package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * One counted diagnostic signal: its key (a), the parameter name (b), the count (c) and the
 * duration (d). The parcel form is the four fields in order.
 */
public final class DiagnosticSignalParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new DiagnosticSignalParcel(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new DiagnosticSignalParcel[size];
        }
    };
    public final String a;
    public final String b;
    public final int c;
    public final long d;

    public DiagnosticSignalParcel(String key, String paramName, int count, long duration) {
        this.a = key;
        this.b = paramName;
        this.c = count;
        this.d = duration;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.a);
        parcel.writeString(this.b);
        parcel.writeInt(this.c);
        parcel.writeLong(this.d);
    }
}
