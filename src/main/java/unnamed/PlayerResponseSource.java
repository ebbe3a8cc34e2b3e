package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Looks up, by video id, the playback context and the player response of a video.
 */
public interface PlayerResponseSource {
    PlaybackContext getPlayerResponse(String videoId);

    PlayerResponseModel getWatchData(String videoId);
}
