package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Reports, as a string, the index of the playback mode most recently switched to. The value stays
 * "-1" until the first mode change arrives.
 */
public final class AdLastSlotValue implements AdValue, AdPlaybackListener {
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
    public final void onAdStateChanged(String str, int i) {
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

    @Override
    public final void onPlayerStateChanged(int i, String str) {
    }

    /**
     * Keeps toIndex, the slot being entered, and ignores fromIndex. A change from 0 to 3 gives
     * "3".
     */
    @Override
    public final void onPlaybackModeChanged(PlaybackMode from, PlaybackMode to, int fromIndex, int toIndex) {
        this.value = Integer.toString(toIndex);
    }

    @Override
    public final void onProgress(String cpn, long ts, long mediaTime, long realTime) {
    }

    /**
     * Leaves the value as it is, so the last index outlives a reset.
     */
    @Override
    public final void onReset() {
    }
}
