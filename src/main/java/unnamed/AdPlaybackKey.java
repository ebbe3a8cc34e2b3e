/*
 * Immutable video id, player response and start time, held as the manager's pendingTransition.
 * Keys built from the content video use startMs -1.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

final class AdPlaybackKey {
    public final String videoId;
    public final PlayerResponseModel playerResponse;
    public final long startMs;

    public AdPlaybackKey(final String videoId, final PlayerResponseModel playerResponse, final long startMs) {
        super();
        this.videoId = videoId;
        this.playerResponse = playerResponse;
        this.startMs = startMs;
    }
}
