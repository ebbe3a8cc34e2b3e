/*
 * Parcelable creator for DirectorSavedState: createFromParcel passes the parcel to the
 * DirectorSavedState constructor, and newArray allocates a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.video.state.DirectorSavedState;

public final class DirectorSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new DirectorSavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DirectorSavedState[size];
    }
}
