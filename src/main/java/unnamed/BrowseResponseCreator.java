/*
 * Recreates a BrowseResponseModel from a Parcel by parsing a BrowseResponse with
 * BrowseResponse.DEFAULT_INSTANCE as its type template, and creates arrays typed as
 * BrowseResponseModel[].
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseResponseCreator implements Parcelable.Creator {
    public BrowseResponseCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        BrowseResponse msg = (BrowseResponse)InnerTubeResponseParser.parseFromParcel(parcel, BrowseResponse.DEFAULT_INSTANCE);
        // When the parser returns null, null is returned instead of a model.
        return msg == null ? null : new BrowseResponseModel(msg);
    }

    @Override
    public final Object[] newArray(int n) {
        return new BrowseResponseModel[n];
    }
}
