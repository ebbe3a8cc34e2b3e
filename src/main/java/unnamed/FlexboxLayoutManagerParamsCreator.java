/*
 * Parcelable creator that rebuilds FlexboxLayoutManager.LayoutParams by handing the Parcel to that
 * class's own CREATOR, and allocates LayoutParams arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexboxLayoutManagerParamsCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return FlexboxLayoutManager.LayoutParams.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlexboxLayoutManager.LayoutParams[size];
    }
}
