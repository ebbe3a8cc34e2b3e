/*
 * Parcelable.Creator that rebuilds the ping client's saved state, the type getState returns, from
 * a Parcel, and allocates typed arrays of that state class for the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.stats.PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState;

public final class PlaybackTrackingUrlPingClientStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState[i];
    }
}
