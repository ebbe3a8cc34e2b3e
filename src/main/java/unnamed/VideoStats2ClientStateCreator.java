/*
 * Parcelable.Creator that reconstructs VideoStats2Client state from a Parcel and allocates typed
 * arrays of that state class of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.stats.VideoStats2Client$VideoStats2ClientState;

public final class VideoStats2ClientStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new VideoStats2Client$VideoStats2ClientState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VideoStats2Client$VideoStats2ClientState[i];
    }
}
