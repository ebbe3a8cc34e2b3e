// Stand-in for Play services' ConnectionResult: a connection status code and its resolution, as
// plain fields.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * This stub drops the last two constructor arguments and, unlike Play services, has no parcel
 * form.
 */
public final class ConnectionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(ConnectionResult.class);

    public final int version;
    public final int c;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int version, int statusCode, PendingIntent resolution, String message, Object unused1, Object unused2) {
        this.version = version;
        this.c = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
