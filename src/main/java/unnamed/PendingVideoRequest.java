/*
 * Immutable pair of a playback director and a video id; no behavior.
 */
package unnamed;

public final class PendingVideoRequest {
    public final PlaybackDirector player;
    public final String videoId;

    public PendingVideoRequest(PlaybackDirector player, String str) {
        this.player = player;
        this.videoId = str;
    }
}
