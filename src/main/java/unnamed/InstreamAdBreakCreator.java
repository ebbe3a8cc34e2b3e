/*
 * Rebuilds InstreamAdBreak objects from a Parcel, reading in this order: the renderer model, the
 * position, the skippable flag, three strings and a length-prefixed byte array. newArray returns
 * typed arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;
import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;

public final class InstreamAdBreakCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new InstreamAdBreak[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        AdBreakRendererModel adBreakRendererModel = (AdBreakRendererModel) parcel.readParcelable(AdBreakRendererModel.class.getClassLoader());
        int position = parcel.readInt();
        // The skippable flag is stored as an int, and only exactly 1 counts as true, so 2 or -1
        // read as false.
        int isSkippable = parcel.readInt();
        String originCpn = parcel.readString();
        String adPlacementConfigJson = parcel.readString();
        String externalVideoId = parcel.readString();
        // The array length comes first as an int. For example, a stored 4 allocates four bytes,
        // which readByteArray then fills. A negative length makes the allocation throw
        // NegativeArraySizeException.
        byte[] byteArray = new byte[parcel.readInt()];
        parcel.readByteArray(byteArray);
        return new InstreamAdBreak(adBreakRendererModel, position, isSkippable == 1, originCpn, adPlacementConfigJson, externalVideoId, byteArray);
    }
}
