package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A request for location updates. The callers set the priority (a), the interval (b), the
 * shortest interval (c) and a second interval that starts equal to b (i); the other values are
 * kept as given. No reader of another form exists in the project, so the parcel form is the
 * fields in constructor order, read back the same way by CREATOR.
 */
public final class LocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int a = parcel.readInt();
            long b = parcel.readLong();
            long c = parcel.readLong();
            long d = parcel.readLong();
            long e = parcel.readLong();
            long f = parcel.readLong();
            int g = parcel.readInt();
            float h = parcel.readFloat();
            boolean o = parcel.readInt() != 0;
            long i = parcel.readLong();
            int j = parcel.readInt();
            int k = parcel.readInt();
            boolean l = parcel.readInt() != 0;
            WorkSource m = parcel.readInt() == 0 ? null : WorkSource.CREATOR.createFromParcel(parcel);
            Object n = parcel.readValue(LocationRequest.class.getClassLoader());
            return new LocationRequest(a, b, c, d, e, f, g, h, o, i, j, k, l, m, n);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocationRequest[size];
        }
    };
    public int a;
    public long b;
    public long c;
    public final long d;
    public final long e;
    public final long f;
    public final int g;
    public final float h;
    public final boolean o;
    public long i;
    public final int j;
    public final int k;
    public final boolean l;
    public final WorkSource m;
    public final Object n;

    public LocationRequest(int priority, long interval, long shortestInterval, long d, long e,
            long f, int g, float h, boolean o, long secondInterval, int j, int k, boolean l,
            WorkSource workSource, Object n) {
        this.a = priority;
        this.b = interval;
        this.c = shortestInterval;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.o = o;
        this.i = secondInterval;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = workSource;
        this.n = n;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.a);
        parcel.writeLong(this.b);
        parcel.writeLong(this.c);
        parcel.writeLong(this.d);
        parcel.writeLong(this.e);
        parcel.writeLong(this.f);
        parcel.writeInt(this.g);
        parcel.writeFloat(this.h);
        parcel.writeInt(this.o ? 1 : 0);
        parcel.writeLong(this.i);
        parcel.writeInt(this.j);
        parcel.writeInt(this.k);
        parcel.writeInt(this.l ? 1 : 0);
        // The work source is preceded by 1 when present and replaced by 0 when null.
        if (this.m == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.m.writeToParcel(parcel, flags);
        }
        parcel.writeValue(this.n);
    }
}
