/*
 * Parcelable creator that reads a length-prefixed byte array and parses it as a
 * PlaybackTrackingProto for a PlaybackTrackingModel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.player.PlaybackTrackingModel;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackTrackingModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            int n = parcel.readInt();
            // Parcel.readByteArray requires the array to match the written length, so the leading
            // int must equal that length. A negative count throws NegativeArraySizeException.
            byte[] bytes = new byte[n];
            parcel.readByteArray(bytes);
            PlaybackTrackingProto proto = (PlaybackTrackingProto)PlaybackTrackingProto.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
            return new PlaybackTrackingModel(proto);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Unlike the other creators in this code, a parse failure is not rethrown; it yields a
            // model wrapping null.
            PlaybackTrackingModel result = new PlaybackTrackingModel(null);
            return result;
        }
    }

    @Override
    public final Object[] newArray(int n) {
        return new PlaybackTrackingModel[n];
    }
}
