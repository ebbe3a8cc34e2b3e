/*
 * Parcelable creator that delegates unparceling to StaggeredGridLayoutManager.SavedState.CREATOR
 * and allocates arrays of that SavedState type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.StaggeredGridLayoutManager;

public final class SavedStateCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // The slots start out null, as in any new Java object array.
        return new StaggeredGridLayoutManager.SavedState[size];
    }
}
