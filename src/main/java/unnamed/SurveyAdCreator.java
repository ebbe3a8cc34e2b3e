/*
 * Rebuilds a SurveyAd from a Parcel, reading fields in a fixed order that must match the order in
 * which they were written. The survey renderer arrives as protobuf bytes; a null array falls back
 * to the default renderer. Bytes that fail to parse are logged as a warning, and the method then
 * returns null instead of an ad. A group id is read last, and only after the renderer succeeds.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.SurveyAd;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;

public final class SurveyAdCreator implements Parcelable.Creator<SurveyAd> {
    @Override
    public final SurveyAd createFromParcel(Parcel source) {
        String originalVideoId = source.readString();
        byte[] requestTrackingParams = source.createByteArray();
        String contentPlayerAdParams = source.readString();
        String adBreakId = source.readString();
        byte isForOfflineByte = source.readByte();
        PlayerConfigModel playerConfig =
                (PlayerConfigModel) source.readParcelable(PlayerConfigModel.class.getClassLoader());
        String adCpn = source.readString();
        // This long is read and discarded only to move past it to the renderer bytes.
        source.readLong();
        SurveyAdRenderer parsedSurveyAdRenderer;
        boolean isForOffline;
        try {
            byte[] rendererBytes = source.createByteArray();
            Object parsedRenderer;
            if (rendererBytes == null) {
                parsedRenderer = null;
            } else {
                try {
                    parsedRenderer =
                            SurveyAdRenderer.DEFAULT_INSTANCE
                                    .getParserForType()
                                    .parseFrom(rendererBytes, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    // Rewrapping sends parse failures into the catch below as an
                    // IllegalArgumentException.
                    throw new IllegalArgumentException(e);
                }
            }
            // A missing renderer falls back to the default instance.
            parsedSurveyAdRenderer =
                    (SurveyAdRenderer)
                            (parsedRenderer != null ? parsedRenderer : SurveyAdRenderer.DEFAULT_INSTANCE);
            // Any nonzero byte means offline, so 1 and 255 both give true.
            isForOffline = isForOfflineByte != 0;
        }
         catch (IllegalArgumentException e) {
            ((basz)
                    ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                            .withCallSite(
                                   "com/google/android/libraries/youtube/ads/model/SurveyAd$1",
                                    "createFromParcel",
                                    313,
                                    "SurveyAd.java"))
                    .log("Failed to read surveyAdRenderer proto from parcel.");
            // Returning null here leaves the group id unread, and callers receive no ad.
            return null;
        }
        // The group id is the final field and is read only after the renderer parses.
        int groupId = source.readInt();
        return new SurveyAd(
                originalVideoId,
                requestTrackingParams,
                contentPlayerAdParams,
                adBreakId,
                isForOffline,
                playerConfig,
                adCpn,
                parsedSurveyAdRenderer,
                groupId);
    }

    @Override
    public final SurveyAd[] newArray(int size) {
        return new SurveyAd[size];
    }
}
