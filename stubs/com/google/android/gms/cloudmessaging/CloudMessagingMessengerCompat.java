// Stand-in for Play services' cloud-messaging CloudMessagingMessengerCompat: a messenger binder as
// a parcelable. Its parcel form is the one binder, as the app's own creator reads it.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class CloudMessagingMessengerCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.MessengerCompatCreator();

    public final IBinder a;

    public CloudMessagingMessengerCompat(IBinder binder) {
        this.a = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(a);
    }
}
