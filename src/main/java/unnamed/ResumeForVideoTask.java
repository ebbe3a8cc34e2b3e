/*
 * Deferred resume that fires only if still relevant.
 */
package unnamed;

public final class ResumeForVideoTask implements Runnable {
    public final PlaybackDirector player;
    public final String videoId;

    public ResumeForVideoTask(PlaybackDirector player, String str) {
        this.player = player;
        this.videoId = str;
    }

    @Override
    public final void run() {
        PlaybackDirector player = this.player;
        // Requires state PLAYBACK_LOADED, a non-null session and a matching video id, so a task
        // queued for a replaced video does nothing.
        if (player.state == VideoStage.PLAYBACK_LOADED) {
            PlaybackSession session = player.session;
            if (session != null && this.videoId.equals(session.events.videoId())) {
                player.resumePlayback();
            }
        }
    }
}
