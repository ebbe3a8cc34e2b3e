/*
 * Parcelable.Creator for ParcelableMessageLite. It rebuilds an instance from a Parcel through its
 * Parcel constructor, and newArray returns a typed array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.proto.lite.util.ParcelableMessageLite;

public final class ParcelableMessageLiteCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableMessageLite(parcel);
    }

    @Override
    public final Object[] newArray(int length) {
        return new ParcelableMessageLite[length];
    }
}
