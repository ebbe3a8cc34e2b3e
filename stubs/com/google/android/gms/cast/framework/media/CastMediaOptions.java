// Stand-in for the Cast framework's CastMediaOptions: media-control options, as plain fields. Read
// by the app's own creator.
package com.google.android.gms.cast.framework.media;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CastMediaOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.CastMediaOptionsCreator();

    public String a;
    public String b;
    public IBinder c;
    public NotificationOptions d;
    public boolean e;
    public boolean f;

    public CastMediaOptions(String a, String b, IBinder binder, NotificationOptions notificationOptions,
            boolean e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = binder;
        this.d = notificationOptions;
        this.e = e;
        this.f = f;
    }
}
