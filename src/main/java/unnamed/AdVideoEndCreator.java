/*
 * Rebuilds an AdVideoEnd from a Parcel, reading fields in the writer's order and parsing an
 * embedded AdVideoEndRenderer proto from a byte array. If the array is missing, the renderer falls
 * back to the default instance. If it is malformed, the failure is logged and createFromParcel
 * returns null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.AdVideoEnd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AdVideoEndCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final String id = parcel.readString();
        final byte[] payload = parcel.createByteArray();
        final String titleText = parcel.readString();
        final String detailText = parcel.readString();
        // Any nonzero byte becomes true in the constructor call.
        final byte flagByte = parcel.readByte();
        final PlayerConfigModel playerConfigModel = (PlayerConfigModel)parcel.readParcelable(PlayerConfigModel.class.getClassLoader());
        final String extraText = parcel.readString();
        // The long is read and dropped only to keep the later reads aligned.
        parcel.readLong();
        AdVideoEndRenderer renderer;
        try {
            // Starting from the default instance means a null byte array yields an empty renderer
            // rather than null.
            renderer = AdVideoEndRenderer.defaultInstance;
            final byte[] rendererBytes = parcel.createByteArray();
            AdVideoEndRenderer parsed;
            if (rendererBytes == null) {
                parsed = null;
            }
            else {
                try {
                    // Parses with an empty extension registry. A parse failure is rethrown as
                    // IllegalArgumentException so the outer catch handles it in one place.
                    parsed = (AdVideoEndRenderer) renderer.getParserForType().h(rendererBytes, ExtensionRegistryLite.getEmptyRegistry());
                }
                catch (InvalidProtocolBufferException ex) {
                    throw new IllegalArgumentException(ex);
                }
            }
            if (parsed != null) {
                renderer = parsed;
            }
        }
        catch (IllegalArgumentException ex2) {
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/ads/model/AdVideoEnd$1", "createFromParcel", 261, "AdVideoEnd.java")).q("Failed to read adVideoEndRenderer proto from parcel.");
            // On this path the trailing PlayerAd and int are never read, and the caller gets null
            // instead of an AdVideoEnd.
            return null;
        }
        // Java evaluates arguments left to right, so the PlayerAd and then the int are read after
        // the renderer bytes, matching the parcel order.
        return new AdVideoEnd(id, payload, titleText, detailText, flagByte != 0, playerConfigModel, extraText, renderer, (PlayerAd)parcel.readParcelable(PlayerAd.class.getClassLoader()), parcel.readInt());
    }

    @Override
    public final Object[] newArray(final int n) {
        // A negative size is clamped to zero instead of throwing NegativeArraySizeException.
        return new AdVideoEnd[Math.max(n, 0)];
    }
}
