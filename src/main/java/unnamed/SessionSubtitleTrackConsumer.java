/*
 * Passes each subtitle track entry from a session's streams to the session's player state tracker;
 * entries that arrive while no tracker is set are dropped.
 */
package unnamed;

public final class SessionSubtitleTrackConsumer
implements ValueConsumer {
    public final VideoPlaybackStreams session;

    public SessionSubtitleTrackConsumer(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        VideoPlaybackStreams session = this.session;
        SubtitleTrackEntry subtitleTrackEntry = (SubtitleTrackEntry) object;
        PlayerStateTracker player = session.player;
        if (player != null) {
            player.onSubtitleTrack(subtitleTrackEntry);
        }
    }
}
