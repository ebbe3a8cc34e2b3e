/*
 * A Parcelable creator for the epg package's HeroListLayout$SavedState, separate from the gizmo
 * one: createFromParcel builds one state per parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.unplugged.features.epg.HeroListLayout$SavedState;

/**
 * Rebuilds the live guide's HeroListLayout$SavedState from a parcel.
 */
public final class HeroListSavedStateCreator2
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new HeroListLayout$SavedState(parcel);
    }

    /**
     * Returns size null slots, typed as the state class so that a cast to that array type
     * succeeds.
     */
    @Override
    public final Object[] newArray(int size) {
        return new HeroListLayout$SavedState[size];
    }
}
