/*
 * Pairs an ad video playback state with an ad info record, and builds the organic playback context
 * from a content CPN and a player response. EMPTY is a pair built from blank values. create()
 * takes the live, DAI and offline flags from the player response.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public abstract class AdStateFactory {
    /**
     * Shared instance pairing an organic context that has an empty CPN and all four flags false
     * with an ad video context built from an empty string.
     */
    public static final AdStateFactory EMPTY;

    static {
        TextUtils.isEmpty("");
        OrganicPlaybackContextModel organicContext = new OrganicPlaybackContextModel("", false, false, false, false);
        AdVideoPlaybackContextModel adVideoContext = new AdVideoPlaybackContextModel("");
        AdContextWrapper ads = new AdContextWrapper(organicContext, adVideoContext);
        EMPTY = ads;
    }

    /**
     * A null or empty contentCpn becomes an empty CPN. Each playback flag is false when
     * playerResponse is null and is otherwise copied from it, so create(null, null, true) has only
     * isMdxPlayback set.
     */
    public static AdInfo create(String contentCpn, PlayerResponseModel playerResponse, boolean isMdxPlayback) {
        if (true == TextUtils.isEmpty(contentCpn)) {
            contentCpn = "";
        }
        boolean isLivePlayback = false;
        if (playerResponse != null) {
            isLivePlayback = playerResponse.isLivePlayback();
        }
        boolean isDaiContent = false;
        if (playerResponse != null) {
            isDaiContent = playerResponse.isDaiContent();
        }
        boolean isOfflinePlayback = false;
        if (playerResponse != null) {
            isOfflinePlayback = playerResponse.isOfflinePlayback();
        }
        String cpn = "";
        if (true != TextUtils.isEmpty(contentCpn)) {
            cpn = contentCpn;
        }
        return new OrganicPlaybackContextModel(cpn, isLivePlayback, isDaiContent, isOfflinePlayback, isMdxPlayback);
    }

    public abstract AdVideoPlaybackContext getAdState();

    public abstract AdInfo getAdInfo();
}
