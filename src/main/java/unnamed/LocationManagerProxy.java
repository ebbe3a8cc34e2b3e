/*
 * Client-side proxy that packs location manager calls into Parcels and sends each one through
 * BinderProxy.transact with its own transaction code. Every method writes the interface token,
 * then a presence marker of 1 and the main parcelable, then the callback binder if there is one.
 * Both parcels are recycled in a finally block whether transact returns or throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.internal.LocationReceiver;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

public final class LocationManagerProxy extends BinderProxy implements IInterface {
    public LocationManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    public final void requestLocationUpdates(LocationReceiver locationReceiver, LocationRequest locationRequest, ClientCallback clientCallback) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtain.writeInt(1);
        locationReceiver.writeToParcel(obtain, 0);
        // A null request is written as marker 0 with no body. Otherwise marker 1 is followed by
        // the request.
        if (locationRequest == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            locationRequest.writeToParcel(obtain, 0);
        }
        // The callback is cast to IBinder, so it must be a binder object such as a stub.
        obtain.writeStrongBinder((IBinder) clientCallback);
        // The reply parcel is obtained for transact but not read by these methods.
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(88, obtain, obtain2);
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }

    public final void removeLocationUpdates(LocationReceiver locationReceiver, ClientCallback clientCallback) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtain.writeInt(1);
        locationReceiver.writeToParcel(obtain, 0);
        obtain.writeStrongBinder((IBinder) clientCallback);
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(89, obtain, obtain2);
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }

    @Deprecated
    public final void updateLocation(LocationRequestUpdateData locationRequestUpdateData) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtain.writeInt(1);
        locationRequestUpdateData.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(59, obtain, obtain2);
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }

    public final void checkLocationSettings(LocationSettingsRequest locationSettingsRequest, SettingsCallback settingsCallback) {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ClassLoader classLoader = ParcelHelper.classLoader;
        obtain.writeInt(1);
        locationSettingsRequest.writeToParcel(obtain, 0);
        obtain.writeStrongBinder((IBinder) settingsCallback);
        // A null string is the last argument, after the callback.
        obtain.writeString(null);
        Parcel obtain2 = Parcel.obtain();
        try {
            super.transact(63, obtain, obtain2);
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
