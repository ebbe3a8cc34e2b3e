package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Reports "playing" or "pause" while an ad is active and "" otherwise. Both flags start false, so
 * the value stays "" until ad state 1 arrives.
 */
public final class AdPlayingValue implements AdValue, AdPlaybackListener {
    private boolean active;
    private boolean playing;

    public AdPlayingValue() {
    }

    @Override
    public final String defaultValue() {
        return "";
    }

    @Override
    public final String evaluate(ValueGetterMap unused) {
        return this.active ? this.playing ? "playing" : "pause" : "";
    }

    /**
     * Only state 1 marks the ad active; any other state clears it.
     */
    @Override
    public final void onAdStateChanged(String str, int i) {
        this.active = i == 1;
    }

    @Override
    public final void onAdCueRange(AdCueRange adCueRange) {
    }

    @Override
    public final void onPlaybackError(PlaybackError playbackError) {
    }

    @Override
    public final void onNonVideoComponentEvent(NonVideoComponentEvent nonVideoComponentEvent) {
    }

    @Override
    public final void onSingleVideoEvent(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public final void onVideoIdChanged(String str) {
    }

    @Override
    public final void onComponentBindingEvent(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public final void onSequencerStageEvent(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public final void onPlayerResponse(VideoStage stage, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String str, String str2) {
    }

    @Override
    public final void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) {
    }

    /**
     * Only player state 2 counts as playing; any other state reads as "pause" while the ad is
     * active.
     */
    @Override
    public final void onPlayerStateChanged(int playerState, String str) {
        this.playing = playerState == 2;
    }

    @Override
    public final void onPlaybackModeChanged(PlaybackMode from, PlaybackMode to, int i, int i2) {
    }

    @Override
    public final void onProgress(String cpn, long ts, long mediaTime, long realTime) {
    }

    @Override
    public final void onReset() {
    }

    /**
     * The argument is ignored; the provider calls this constructor with 0.
     */
    public AdPlayingValue(int i) {
    }
}
