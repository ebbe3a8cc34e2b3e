/*
 * Parcelable creator for PlaybackClientManager$State: createFromParcel passes the Parcel to the
 * state's constructor and newArray allocates a typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.stats.PlaybackClientManager$State;

public final class PlaybackClientManagerStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PlaybackClientManager$State(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaybackClientManager$State[i];
    }
}
