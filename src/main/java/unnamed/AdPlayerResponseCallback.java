/*
 * Receives the result of an asynchronous lookup of an ad's player response and hands the ad to
 * MdxDirector.playAd either way. On success the resolved PlayerResponseModel goes along with it.
 * On failure the error is logged under the MDX.player.director tag and the ad is still played, but
 * with a null response, so playAd has to cope with a missing response.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

final class AdPlayerResponseCallback implements FutureCallback {
    final RemoteVideoAd remoteAd;
    final MdxDirector director;
    final PlayerState playbackListener;

    public AdPlayerResponseCallback(MdxDirector director, PlayerState playerState, RemoteVideoAd remoteVideoAd) {
        this.playbackListener = playerState;
        this.remoteAd = remoteVideoAd;
        this.director = director;
    }

    @Override
    public final void onFailure(Throwable th) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d().h(bate.a, "MDX.player.director"), "Failed to get ad player response",
                "com/google/android/libraries/youtube/mdx/player/MdxDirector$2", "onFailure", '\u05c5',
                "MdxDirector.java", th);
        this.director.playAd(this.playbackListener, null, this.remoteAd);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes the future completes with a PlayerResponseModel; any other value throws
        // ClassCastException.
        PlayerResponseModel model = (PlayerResponseModel) obj;
        RemoteVideoAd remoteAd = this.remoteAd;
        this.director.playAd(this.playbackListener, model, remoteAd);
    }
}
