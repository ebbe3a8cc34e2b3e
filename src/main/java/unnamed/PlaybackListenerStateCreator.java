/*
 * Parcelable creator for PlaybackListenerStateRestorerState: createFromParcel passes the parcel to
 * that type's constructor to rebuild an instance, and newArray allocates a typed array of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.video.state.PlaybackListenerStateRestorerState;

public final class PlaybackListenerStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PlaybackListenerStateRestorerState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaybackListenerStateRestorerState[size];
    }
}
