package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads a BrowseResponseModel back from the response bytes BrowseResponseModel.writeToParcel wrote.
 */
public final class BrowseResponseModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] bytes = parcel.createByteArray();
        try {
            BrowseResponse response = (BrowseResponse) BrowseResponse.DEFAULT_INSTANCE.getParserForType()
                    .parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            return new BrowseResponseModel(response);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes surface as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final Object[] newArray(int n) {
        return new BrowseResponseModel[n];
    }
}
