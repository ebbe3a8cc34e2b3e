/*
 * A Parcelable creator that rebuilds AppCompatSpinner saved state from a parcel and allocates
 * arrays of it at the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatSpinner$SavedState;

public final class SpinnerSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AppCompatSpinner$SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppCompatSpinner$SavedState[i];
    }
}
