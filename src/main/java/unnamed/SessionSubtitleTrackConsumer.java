package unnamed;

/**
 * Forwards each SubtitleTrackEntry to the session's player; entries arriving while the player is
 * null are dropped.
 */
public final class SessionSubtitleTrackConsumer
implements bvlw {
    public final PlaybackSession session;

    public SessionSubtitleTrackConsumer(PlaybackSession session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        PlaybackSession session = this.session;
        SubtitleTrackEntry subtitleTrackEntry = (SubtitleTrackEntry) object;
        PlayerStateTracker player = session.player;
        if (player != null) {
            player.onSubtitleTrack(subtitleTrackEntry);
        }
    }
}
