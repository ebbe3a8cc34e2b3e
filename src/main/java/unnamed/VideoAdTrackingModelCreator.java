/*
 * Reads one byte array from the parcel, parses it as an AdTrackingProto with the empty extension
 * registry, and wraps the parsed config in a new VideoAdTrackingModel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.VideoAdTrackingModel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Rebuilds a VideoAdTrackingModel from the config bytes its writeToParcel wrote.
 */
public final class VideoAdTrackingModelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Each element starts null, and the array's runtime type is VideoAdTrackingModel[].
        return new VideoAdTrackingModel[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Consumes one length-prefixed byte array from the parcel's current read position.
        byte[] bytes = parcel.createByteArray();
        try {
            AdTrackingProto config = (AdTrackingProto) AdTrackingProto.defaultInstance.getParserForType()
                    .parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            return new VideoAdTrackingModel(config);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes propagate as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }
}
