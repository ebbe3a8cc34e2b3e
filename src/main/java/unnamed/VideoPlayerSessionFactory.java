/*
 * Builds a PlayerSession for a video id from its player response, an int player type and a
 * playback config.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

// Session factory interface
public interface VideoPlayerSessionFactory {
    PlayerSession createSession(String videoId,
                               PlayerResponseModel playerResponse,
                               int playerType,
                               PlaybackConfig playbackConfig);
}
