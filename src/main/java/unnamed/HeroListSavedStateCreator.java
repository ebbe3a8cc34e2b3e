/*
 * A Parcelable creator for the gizmo package's HeroListLayout$SavedState: createFromParcel builds
 * one state per parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.unplugged.gizmo.HeroListLayout$SavedState;

/**
 * Rebuilds HeroListLayout$SavedState from a parcel.
 */
public final class HeroListSavedStateCreator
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
