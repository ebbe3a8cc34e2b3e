/*
 * Rebuilds ForecastingAd objects from an Android Parcel by reading their fields in a fixed order,
 * the last being a serialized renderer proto. The proto bytes are parsed with an empty extension
 * registry. Absent bytes give the default instance. Bytes that fail to parse are logged, and
 * createFromParcel then returns null instead of an ad. newArray supplies typed arrays for the
 * Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.ForecastingAd;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ForecastingAdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read in a fixed sequence. Reordering or dropping any read shifts every later
        // one and corrupts the rebuilt ad.
        String adKey = parcel.readString();
        byte[] adData = parcel.createByteArray();
        String clickUrl = parcel.readString();
        String rendererType = parcel.readString();
        // One byte encodes the boolean, and any nonzero value means true.
        boolean forcedToPlayer = parcel.readByte() != 0;
        // Uses PlayerConfigModel's class loader so the nested parcelable's class can be resolved.
        PlayerConfigModel playerConfig = (PlayerConfigModel) parcel.readParcelable(PlayerConfigModel.class.getClassLoader());
        String brandSafetySuitability = parcel.readString();
        long brandSafetyKey = parcel.readLong();
        ForecastingAdData forecastingAdRenderer;
        try {
            ForecastingAdData defaultInstance = ForecastingAdData.DEFAULT_INSTANCE;
            byte[] readByteArray = parcel.createByteArray();
            Object parsed;
            // A null array means no proto was stored; this is not an error and falls through to
            // the default instance.
            if (readByteArray == null) {
                parsed = null;
            } else {
                try {
                    parsed = defaultInstance.getParserForType().parseFrom(readByteArray, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    // Rethrowing unchecked lets the outer catch handle every parse failure in one
                    // place.
                    throw new IllegalArgumentException(e);
                }
            }
            // A parsed message wins, and otherwise the default instance is used, so the renderer
            // is never null here.
            forecastingAdRenderer = (ForecastingAdData) (parsed != null ? parsed : defaultInstance);
        } catch (IllegalArgumentException e) {
            // Reading CREATOR makes sure ForecastingAd is initialized.
            Parcelable.Creator creator = ForecastingAd.CREATOR;
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j(
                    "com/google/android/libraries/youtube/ads/model/ForecastingAd$1",
                    "createFromParcel",
                    133,
                    "ForecastingAd.java")).q("Failed to read forecastingAdRenderer proto from parcel.");
            // Callers get null rather than an exception when the proto bytes are corrupt.
            return null;
        }
        return new ForecastingAd(adKey, adData, clickUrl, rendererType, forcedToPlayer, playerConfig, brandSafetySuitability, brandSafetyKey, forecastingAdRenderer);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array; its slots stay null.
        return new ForecastingAd[i];
    }
}
