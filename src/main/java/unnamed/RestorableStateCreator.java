/*
 * A Parcelable creator that rebuilds a PlaybackAudioManager$RestorableState through its Parcel
 * constructor and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.audiofocus.PlaybackAudioManager$RestorableState;

public final class RestorableStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return new PlaybackAudioManager$RestorableState(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlaybackAudioManager$RestorableState[size];
    }
}
