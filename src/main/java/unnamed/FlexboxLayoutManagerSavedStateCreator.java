/*
 * Parcelable creator that rebuilds FlexboxLayoutManager.SavedState through its Parcel constructor
 * and allocates SavedState arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexboxLayoutManagerSavedStateCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FlexboxLayoutManager.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlexboxLayoutManager.SavedState[size];
    }
}
