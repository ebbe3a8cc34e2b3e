/*
 * Tracks two flags from playback callbacks and reports them as text: the empty string while
 * inactive, otherwise "playing" or "pause". onStatus sets the active flag and onMessage sets the
 * playing flag, in either order. evaluate reads only these fields and ignores the value map.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdPlayingValue implements AdValue, PlaybackSequenceListener {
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
        // The active flag is checked first, so playing has no effect while inactive. After
        // onStatus(s, 1) and onMessage(2, s) the result is "playing", and a later onMessage(3, s)
        // changes it to "pause".
        return this.active ? this.playing ? "playing" : "pause" : "";
    }

    @Override
    public final void onStatus(String str, int i) {
        // Any status code other than 1 clears the active flag.
        this.active = i == 1;
    }

    @Override
    public final void onCueRange(AdCueRange adCueRange) {
    }

    @Override
    public final void onPlaybackError(PlaybackError playbackError) {
    }

    @Override
    public final void onNonVideoComponent(NonVideoComponentEvent nonVideoComponentEvent) {
    }

    @Override
    public final void onSingleVideo(SingleVideoEvent singleVideoEvent) {
    }

    @Override
    public final void onVideoId(String str) {
    }

    @Override
    public final void onComponentBound(ComponentBindingEvent componentBindingEvent) {
    }

    @Override
    public final void onStageChanged(SequencerStageEvent sequencerStageEvent) {
    }

    @Override
    public final void onStreamLoaded(VideoStage stage, PlayerResponseModel playerResponseModel, PlaybackContext playbackContext, String str, String str2) {
    }

    @Override
    public final void onWatchNextLoaded(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel playerResponseModel) {
    }

    @Override
    public final void onMessage(int playerState, String str) {
        this.playing = playerState == 2;
    }

    @Override
    public final void onTransition(PlayerMode from, PlayerMode to, int i, int i2) {
    }

    @Override
    public final void onProgress(String cpn, long ts, long mediaTime, long realTime) {
    }

    @Override
    public final void onReset() {
    }

    /**
     * Behaves the same as the no-argument constructor, since the int is ignored.
     * AdPlayingValueProvider uses this constructor.
     */
    public AdPlayingValue(int i) {
    }
}
