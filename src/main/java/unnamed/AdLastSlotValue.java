/*
 * Records the destination index of the latest player-mode transition and reports it as a string,
 * starting at "-1" like defaultValue. Only onTransition changes state. Every other callback,
 * onReset included, leaves the value alone, and evaluate ignores the value map it is given.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class AdLastSlotValue implements AdValue, PlaybackSequenceListener {
    /**
     * One constant serves both the initial field value and defaultValue, which keeps the two in
     * step.
     */
    private static final String UNSET_VALUE = "-1";
    private String value = UNSET_VALUE;

    @Override
    public final String defaultValue() {
        return UNSET_VALUE;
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
        // Keeps toIndex and discards fromIndex, the opposite of AdFormatIndexValue, so
        // onTransition(a, b, 2, 5) yields "5". Repeated transitions overwrite the value rather
        // than accumulate.
        this.value = Integer.toString(toIndex);
    }

    @Override
    public final void onProgress(String cpn, long ts, long mediaTime, long realTime) {
    }

    @Override
    public final void onReset() {
    }
}
