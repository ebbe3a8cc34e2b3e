/*
 * Android Parcelable creator: it rebuilds an OmegaSequencerState from a Parcel and allocates typed
 * arrays of that state for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.player.sequencer.state.OmegaSequencerState;

public final class OmegaSequencerStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new OmegaSequencerState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The new array holds only nulls until the caller fills it.
        return new OmegaSequencerState[size];
    }
}
