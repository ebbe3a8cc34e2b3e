/*
 * Rebuilds a CloudMessagingMessengerCompat from a parcel by reading one strong binder; newArray
 * supplies correctly typed arrays for Parcelable array reading.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;

public final class MessengerCompatCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        IBinder binder = p.readStrongBinder();
        return new CloudMessagingMessengerCompat(binder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CloudMessagingMessengerCompat[size];
    }
}
