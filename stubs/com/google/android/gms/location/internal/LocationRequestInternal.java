// Stand-in for Play services' location LocationRequestInternal: a location request with its
// options, as plain fields. Read by the app's own creator.
package com.google.android.gms.location.internal;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.LocationRequestInternalCreator();

    public final LocationRequest a;
    public final List b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final long g;

    public LocationRequestInternal(LocationRequest request, List clientIdentities, boolean c, boolean d, boolean e,
            boolean f, long g) {
        this.a = request;
        this.b = clientIdentities;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
