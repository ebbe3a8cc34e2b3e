package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.unplugged.net.UnpluggedError;

/**
 * Parcelable creator of UnpluggedError; the parcel constructor reads the fields in the order
 * writeToParcel wrote them.
 */
public final class UnpluggedErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new UnpluggedError(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UnpluggedError[size];
    }
}
