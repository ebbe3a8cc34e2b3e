/*
 * Records the numeric value of the player mode being left in the latest transition and reports it
 * as a string. Before any transition it reports the value of PlayerMode.DEFAULT, which
 * defaultValue also returns. All other listener callbacks ignore their arguments, and evaluate
 * never consults the value map.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdFormatValue implements AdValue, PlaybackSequenceListener {
    private static final String DEFAULT_FORMAT;
    private String value = DEFAULT_FORMAT;

    static {
        // The static block runs when the class is initialized, before any instance field
        // initializer, so value always starts equal to DEFAULT_FORMAT.
        DEFAULT_FORMAT = String.valueOf(PlayerMode.DEFAULT.value);
    }

    @Override
    public final String defaultValue() {
        return DEFAULT_FORMAT;
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return value;
    }

    @Override
    public final void onStatus(String str, int i) {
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
    public final void onMessage(int i, String str) {
    }

    @Override
    public final void onTransition(PlayerMode from, PlayerMode to, int fromIndex, int toIndex) {
        // Stores the source mode, not the target. A null from throws NullPointerException and
        // keeps the previous value, and onReset does not restore the default.
        this.value = String.valueOf(from.value);
    }

    @Override
    public final void onProgress(String cpn, long ts, long mediaTime, long realTime) {
    }

    @Override
    public final void onReset() {
    }
}
