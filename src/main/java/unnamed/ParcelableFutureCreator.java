/*
 * A Parcelable.Creator that rebuilds ParcelableFuture objects from a Parcel and allocates
 * ParcelableFuture arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.tiktok.concurrent.futuresmixin.ParcelableFuture;

public final class ParcelableFutureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableFuture(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableFuture[size];
    }
}
