/*
 * Deprecated event describing a change of video stage, carrying optional responses and cpn strings
 * for both the main video and an interstitial, plus playback context extras and a live flag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

@Deprecated
public class VideoStageChangedEvent extends BaseNamedStep {
    public final VideoStage stage;
    public final PlayerResponseModel videoResponse;
    public final PlayerResponseModel interstitialResponse;
    public final PlaybackContext extras;
    public final String videoCpn;
    public final String interstitialCpn;
    public final boolean live;

    public VideoStageChangedEvent(
            VideoStage stage,
            PlayerResponseModel videoResponse,
            PlayerResponseModel interstitialResponse,
            PlaybackContext extras,
            String videoCpn,
            String interstitialCpn,
            boolean live
    ) {
        // stage is the only required argument; a null one throws NullPointerException, and
        // toString relies on it being set.
        stage.getClass();
        this.stage = stage;
        this.videoResponse = videoResponse;
        this.interstitialResponse = interstitialResponse;
        this.extras = extras;
        this.videoCpn = videoCpn;
        this.interstitialCpn = interstitialCpn;
        this.live = live;
    }

    @Override
    public final String toString() {
        // Responses and extras are left out of the text; null cpns print as null.
        return "VideoStageEvent{stage=" + this.stage.toString() + ", videoCpn=" + this.videoCpn +
                ", interstitialCpn=" + this.interstitialCpn + ", live=" + this.live + "}";
    }
}
