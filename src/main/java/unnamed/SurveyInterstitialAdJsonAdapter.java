/*
 * Converts a SurveyInterstitialAd to and from JSON on top of AdJsonAdapter. On write, the base
 * class stores the shared fields, and this class adds the text interstitial renderer as Base64 of
 * its protobuf bytes. On read, the ad is rebuilt from the same keys and the renderer is decoded
 * through a protobuf builder. Any failure surfaces as a JSONException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.util.Base64;

import com.google.android.libraries.youtube.ads.model.SurveyInterstitialAd;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.protobuf.ExtensionRegistryLite;

import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyInterstitialAdJsonAdapter extends AdJsonAdapter {
    private final SurveyInterstitialAd ad;

    public SurveyInterstitialAdJsonAdapter(SurveyInterstitialAd ad) {
        super(ad);
        this.ad = ad;
    }

    @Override
    protected final String getAdTypeName() {
        return "surveyInterstitialAd";
    }

    @Override
    protected final int version() {
        // This returns 1, the only version fromJsonInternal accepts.
        return 1;
    }

    @Override
    protected final SurveyInterstitialAd fromJsonInternal(JSONObject jsonContent, int version)
            throws JSONException {
        // Any other version is rejected before any key is read.
        if (version != 1) {
            throw new JSONException("Unsupported version");
        }
        // The player config is not read from JSON; PlayerConfigModel.DEFAULT is used instead.
        // requestTrackingParams is decoded with DEFAULT Base64 flags, while the renderer string
        // uses NO_WRAP.
        return new SurveyInterstitialAd(
                getAsString(jsonContent, "originalVideoId"),
                Base64.decode(jsonContent.getString("requestTrackingParams"), 0),
                getAsString(jsonContent, "contentPlayerAdParams"),
                getAsString(jsonContent, "adBreakId"),
                jsonContent.getBoolean("isForOffline"),
                PlayerConfigModel.DEFAULT,
                getAsString(jsonContent, "adCpn"),
                parseSurveyRenderer(getAsString(jsonContent, "surveyTextInterstitialRenderer")));
    }

    @Override
    protected final void toJsonInternal(JSONObject jsonContent) throws JSONException {
        // The base fields go first, then the renderer is added as NO_WRAP Base64, the form that
        // parseSurveyRenderer decodes.
        super.toJsonInternal(jsonContent);
        putAsString(
                jsonContent,
                "surveyTextInterstitialRenderer",
                Base64.encodeToString(this.ad.surveyTextInterstitialRenderer.toByteArray(), 2));
    }

    private static SurveyTextInterstitialRenderer parseSurveyRenderer(String str)
            throws JSONException {
        // Decodes with the same NO_WRAP flag used when writing.
        byte[] bytes = Base64.decode(str, 2);
        try {
            return (SurveyTextInterstitialRenderer)
                    ((SurveyTextInterstitialRenderer.Builder)
                            SurveyTextInterstitialRenderer.DEFAULT_INSTANCE.newBuilderForType())
                            .mergeFrom(bytes, ExtensionRegistryLite.getEmptyRegistry())
                            .build();
        } catch (InvalidProtocolBufferException e) {
            String valueOf = String.valueOf(e.getMessage());
            // String.valueOf turns a null message into the text null, giving "Unable to parse
            // proto: null". An empty message leaves just the prefix.
            throw new JSONException(valueOf.length() != 0 ? "Unable to parse proto: ".concat(valueOf) : new String("Unable to parse proto: "));
        }
    }
}
