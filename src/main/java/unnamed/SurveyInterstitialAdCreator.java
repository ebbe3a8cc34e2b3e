/*
 * Rebuilds a SurveyInterstitialAd from a Parcel in a fixed read order that must match how the ad
 * was written. The text interstitial renderer is parsed from protobuf bytes, and null bytes fall
 * back to the default renderer. On a parse failure a warning is logged and null is returned
 * instead of an ad. Unlike the survey ad creator, nothing is read after the renderer.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.ads.model.SurveyInterstitialAd;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;

public final class SurveyInterstitialAdCreator implements Parcelable.Creator<SurveyInterstitialAd> {
    @Override
    public final SurveyInterstitialAd createFromParcel(Parcel source) {
        String originalVideoId = source.readString();
        byte[] requestTrackingParams = source.createByteArray();
        String contentPlayerAdParams = source.readString();
        String adBreakId = source.readString();
        byte isForOfflineByte = source.readByte();
        PlayerConfigModel playerConfig =
                (PlayerConfigModel) source.readParcelable(PlayerConfigModel.class.getClassLoader());
        String adCpn = source.readString();
        // This long is skipped only so that the next read lands on the renderer bytes.
        source.readLong();
        SurveyTextInterstitialRenderer parsedSurveyTextInterstitialRenderer;
        boolean isForOffline;
        try {
            byte[] rendererBytes = source.createByteArray();
            Object parsedRenderer;
            if (rendererBytes == null) {
                parsedRenderer = null;
            } else {
                try {
                    // Parses through the parser's h method with the empty extension registry.
                    parsedRenderer =
                            SurveyTextInterstitialRenderer.DEFAULT_INSTANCE
                                    .getParserForType()
                                    .h(rendererBytes, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    // Rewrapping lets the catch below log the failure and return null.
                    throw new IllegalArgumentException(e);
                }
            }
            // A missing renderer falls back to the default instance.
            parsedSurveyTextInterstitialRenderer =
                    (SurveyTextInterstitialRenderer)
                            (parsedRenderer != null
                                    ? parsedRenderer
                                    : SurveyTextInterstitialRenderer.DEFAULT_INSTANCE);
            // A nonzero byte means offline; for example, a byte of 1 gives true and 0 gives false.
            isForOffline = isForOfflineByte != 0;
        } catch (IllegalArgumentException e) {
            ((basz)
                    ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                            .withCallSite(
                                    "com/google/android/libraries/youtube/ads/model/SurveyInterstitialAd$1",
                                    "createFromParcel",
                                    141,
                                    "SurveyInterstitialAd.java"))
                    .log("Failed to read surveyTextInterstitialRenderer proto from parcel.");
            // Returning null means the caller receives no ad for this parcel.
            return null;
        }
        // These are the eight values read above, in constructor order; no group id is read for
        // this type.
        return new SurveyInterstitialAd(
                originalVideoId,
                requestTrackingParams,
                contentPlayerAdParams,
                adBreakId,
                isForOffline,
                playerConfig,
                adCpn,
                parsedSurveyTextInterstitialRenderer);
    }

    @Override
    public final SurveyInterstitialAd[] newArray(int size) {
        return new SurveyInterstitialAd[size];
    }
}
