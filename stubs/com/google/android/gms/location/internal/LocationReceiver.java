// Stand-in for Play services' location LocationReceiver: where location updates go, as plain
// fields. Read by the app's own creator.
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationReceiver extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.LocationReceiverCreator();

    public final int a;
    public final IBinder b;
    public final IBinder c;
    public final PendingIntent d;
    public final String e;

    public LocationReceiver(int type, IBinder b, IBinder c, PendingIntent pendingIntent, String receiverId) {
        this.a = type;
        this.b = b;
        this.c = c;
        this.d = pendingIntent;
        this.e = receiverId;
    }
}
