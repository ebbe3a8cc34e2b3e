/*
 * Declares a callback contract with no default methods, so every implementing trigger must supply
 * all fourteen methods, even the ones it ignores.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * The player events an ad trigger listens to (VideoStartVolumeTrigger, AdLayoutTrigger,
 * AdPlaybackStateTrigger implement it): state and status changes, errors, component and
 * sequencer events, watch-next responses and positions.
 */
public interface PlaybackStateCallbacks {
    void onPlayerStateChanged(int playerState, String cpn);

    void onStatusUpdate(String str, int value);

    void onCaption(Caption caption);

    void onPlaybackError(PlaybackError playbackError);

    void onNonVideoComponentEvent(NonVideoComponentEvent nonVideoEvent);

    void onSingleVideoEvent(SingleVideoEvent singleVideoEvent);

    void onMessage(String message);

    void onComponentBinding(ComponentBindingEvent componentBindingEvent);

    void onSequencerStage(SequencerStageEvent sequencerStageEvent);

    void onPlaybackStateChanged(PlaybackState playbackState, PlayerResponseModel playerResponse,
            PlaybackContext playbackContext, String str, String playerId);

    void onWatchNextResponse(WatchNextResponseModel watchNextResponseModel, String str, PlayerResponseModel player);

    /**
     * Two state infos arrive together with an index and a playlist size, so an implementer can
     * compare them within a single call.
     */
    void onPlayerStateInfoChanged(PlayerStateInfo first, PlayerStateInfo second, int currentIndex, int playlistSize);

    /**
     * Takes no arguments, so an implementer resets from its own state alone.
     */
    void onReset();

    /**
     * Video and audio positions arrive as separate long values beside the cpn and cpln in each
     * update.
     */
    void onPositionUpdate(String cpn, long cpln, long videoPosition, long audioPosition);
}
