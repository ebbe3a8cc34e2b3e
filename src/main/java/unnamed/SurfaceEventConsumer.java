/*
 * Forwards each SurfaceEvent to the session's player state tracker via onSurfaceEvent, dropping it
 * when the session has no player; other value types fail the cast.
 */
package unnamed;

public final class SurfaceEventConsumer
implements ValueConsumer {
    public final VideoPlaybackStreams session;

    public SurfaceEventConsumer(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        VideoPlaybackStreams session = this.session;
        SurfaceEvent surfaceEvent = (SurfaceEvent) object;
        PlayerStateTracker player = session.player;
        if (player != null) {
            player.onSurfaceEvent(surfaceEvent);
        }
    }
}
