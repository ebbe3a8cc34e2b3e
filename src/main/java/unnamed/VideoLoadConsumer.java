/*
 * Passes video load events to the session player's onVideoLoad only when VideoIds.isValid accepts
 * the event's video id and a player exists; other events are dropped.
 */
package unnamed;

public final class VideoLoadConsumer
implements ValueConsumer {
    public final VideoPlaybackStreams session;

    public VideoLoadConsumer(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        VideoLoadEvent event = (VideoLoadEvent) object;
        if (VideoIds.isValid(event.videoId)) {
            PlayerStateTracker player = session.player;
            if (player != null) {
                player.onVideoLoad(event);
            }
        }
    }
}
