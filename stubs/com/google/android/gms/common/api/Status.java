// Stand-in for Play services' Status: the result code of a call with its message, resolution and
// connection result, as plain fields. Codes 0 and below mean success.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Status extends AbstractSafeParcelable implements Result {
    /** Success. */
    public static final Status a = new Status(0, null, null, null);
    /** The call timed out (code 15). */
    public static final Status d = new Status(15, null, null, null);

    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(Status.class);

    public final int f;
    public final String g;
    public final PendingIntent h;
    public final ConnectionResult i;

    public Status(int code, String message, PendingIntent resolution, ConnectionResult connectionResult) {
        this.f = code;
        this.g = message;
        this.h = resolution;
        this.i = connectionResult;
    }

    /** A status is its own result: it carries itself as the status. */
    @Override
    public Status a() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{code=" + f + ", message=" + g + "}";
    }
}
