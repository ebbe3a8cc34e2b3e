/*
 * Parcelable creator for PlaybackServiceState that rebuilds an instance from a Parcel and
 * allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.state.PlaybackServiceState;

public final class PlaybackServiceStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PlaybackServiceState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaybackServiceState[i];
    }
}
