/*
 * Parcelable creator that restores a PlayerResponseModelImpl. It reads, in order, the response
 * proto, a long length, the VideoStreamingData, the MutableContext and a long expiry. It then
 * passes them through PlayerResponseModelBuilder, so unset parts get that builder's defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;

import j$.time.Instant;

public final class PlayerResponseModelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PlayerResponseProto response = (PlayerResponseProto)InnerTubeResponseParser.parseFromParcel(parcel, PlayerResponseProto.DEFAULT_INSTANCE);
        // A null proto returns null at once, without reading the remaining values.
        if (response == null) {
            return null;
        }
        long l = parcel.readLong();
        PlayerResponseModelBuilder builder = new PlayerResponseModelBuilder();
        builder.responseProto = response;
        builder.lengthMs = l;
        // A null streaming data or context read here is replaced by the builder's defaults when
        // build runs.
        builder.streamingData = (VideoStreamingData)parcel.readParcelable(VideoStreamingData.class.getClassLoader());
        builder.context = (PlayerResponseModelImpl$MutableContext)parcel.readParcelable(PlayerResponseModelImpl$MutableContext.class.getClassLoader());
        long l2 = parcel.readLong();
        // -1 means no expiry and leaves expiryTime null; any other value is taken as epoch
        // milliseconds, so 0 gives the epoch itself.
        if (l2 != -1L) {
            Instant instant = Instant.ofEpochMilli(l2);
            builder.expiryTime = instant;
        }
        return builder.build();
    }

    @Override
    public final Object[] newArray(int n) {
        // The array is typed by the PlayerResponseModel interface, not by the implementation
        // class.
        return new PlayerResponseModel[n];
    }
}
