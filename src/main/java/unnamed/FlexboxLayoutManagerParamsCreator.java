package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.flexbox.FlexboxLayoutManager$LayoutParams;

/**
 * Rebuilds FlexboxLayoutManager$LayoutParams from a parcel. newArray returns an array of nulls.
 */
public final class FlexboxLayoutManagerParamsCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new FlexboxLayoutManager$LayoutParams(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlexboxLayoutManager$LayoutParams[size];
    }
}
