/*
 * Parcelable creator that rebuilds FlexboxLayout.LayoutParams by handing the Parcel to that
 * class's own CREATOR, and allocates arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexboxLayoutParamsCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return FlexboxLayout.LayoutParams.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlexboxLayout.LayoutParams[size];
    }
}
