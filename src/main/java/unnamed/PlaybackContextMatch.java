package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * A player response together with the playback context picked from it for one context type
 * (see {@link PlayerResponseFilter}).
 */
public final class PlaybackContextMatch {
    public final PlayerResponseModel playerResponse;
    public final PlaybackContext playbackContext;

    public PlaybackContextMatch(PlayerResponseModel playerResponse, PlaybackContext playbackContext) {
        this.playerResponse = playerResponse;
        this.playbackContext = playbackContext;
    }
}
