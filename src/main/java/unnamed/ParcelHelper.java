package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Shared by the binder proxies and stubs when they read and write parcels. */
public final class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }

    /** Reads a parcelable written after a presence int, where 0 means null. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Called after the last argument is read: throws if the parcel still holds unread data. */
    public static void checkNoDataRemaining(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
