// Stand-in for Play services' location LocationRequestUpdateData: a start or stop of location
// updates, as plain fields. It has no parcel form.
package com.google.android.gms.location.internal;

import android.os.IBinder;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationRequestUpdateData extends AbstractSafeParcelable {
    public final int a;
    public final LocationRequestInternal b;
    public final IBinder c;
    public final Object d;
    public final Object e;
    public final IBinder f;
    public final String g;

    public LocationRequestUpdateData(int operation, LocationRequestInternal request, IBinder callback, Object d, Object e,
            IBinder resultCallback, String receiverId) {
        this.a = operation;
        this.b = request;
        this.c = callback;
        this.d = d;
        this.e = e;
        this.f = resultCallback;
        this.g = receiverId;
    }
}
