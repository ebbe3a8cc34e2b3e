/*
 * Rebuilds LocalVideoAd objects from a Parcel in a fixed read order: ad fields, then a video-ad
 * renderer proto, then a player response and two ints. The proto bytes are parsed with an empty
 * extension registry. Absent bytes give the default instance. Bytes that fail to parse are logged,
 * and createFromParcel then returns null. newArray supplies typed arrays for the Parcelable
 * framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.LocalVideoAd;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LocalVideoAdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String adKey = parcel.readString();
        byte[] adData = parcel.createByteArray();
        String clickUrl = parcel.readString();
        String rendererType = parcel.readString();
        // One byte encodes the boolean, and any nonzero value means true.
        boolean forcedToPlayer = parcel.readByte() != 0;
        // The player config is read only to move past it. Its value is dropped, but removing the
        // read would misalign every later field.
        parcel.readParcelable(PlayerConfigModel.class.getClassLoader());
        String brandSafetySuitability = parcel.readString();
        long readLong = parcel.readLong();
        VideoAdRendererProto videoAdRendererProto;
        try {
            VideoAdRendererProto defaultInstanceForType = VideoAdRendererProto.defaultInstance;
            byte[] readByteArray = parcel.createByteArray();
            Object parsed;
            // A null array means no proto was stored and leads to the default instance.
            if (readByteArray == null) {
                parsed = null;
            } else {
                try {
                    parsed = defaultInstanceForType.getParserForType().h(readByteArray, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    // Rethrowing unchecked lets the outer catch log and handle the failure in one
                    // place.
                    throw new IllegalArgumentException(e);
                }
            }
            videoAdRendererProto = (VideoAdRendererProto) (parsed != null ? parsed : defaultInstanceForType);
        } catch (IllegalArgumentException e) {
            // Reading CREATOR makes sure LocalVideoAd is initialized.
            Parcelable.Creator creator = LocalVideoAd.CREATOR;
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j(
                    "com/google/android/libraries/youtube/ads/model/LocalVideoAd$1",
                    "createFromParcel",
                    618,
                    "LocalVideoAd.java")).q("Failed to read videoAdRenderer proto from parcel.");
            // On parse failure the later fields are never read, and the caller receives null.
            return null;
        }
        // Java evaluates arguments left to right, so after the proto the player response is read
        // first, then one int, then a second int. The boolean comes from that second int and is
        // true only when it equals 1.
        return new LocalVideoAd(adKey, adData, clickUrl, rendererType, forcedToPlayer, brandSafetySuitability, readLong, videoAdRendererProto, (PlayerResponseModel) parcel.readParcelable(PlayerResponseModel.class.getClassLoader()), parcel.readInt(), parcel.readInt() == 1, 0);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array; its slots stay null.
        return new LocalVideoAd[i];
    }
}
