/*
 * Parcelable factory for PlaybackModalityState: createFromParcel rebuilds one state from a Parcel,
 * and newArray allocates a typed array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.modality.PlaybackModalityState;

public final class PlaybackModalityStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new PlaybackModalityState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PlaybackModalityState[i];
    }
}
