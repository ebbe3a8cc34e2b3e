/*
 * Parcelable creator that rebuilds HeartbeatClient$HeartbeatClientState objects from a Parcel and
 * allocates typed arrays of them, as Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.stats.HeartbeatClient$HeartbeatClientState;

public final class HeartbeatClientStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new HeartbeatClient$HeartbeatClientState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of i null slots for the framework to fill.
        return new HeartbeatClient$HeartbeatClientState[i];
    }
}
