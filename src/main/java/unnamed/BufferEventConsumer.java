/*
 * Ignores the event value and, when the session has a player, updates its state tracker, then sets
 * state 4 only if it reportsState.
 */
package unnamed;

public final class BufferEventConsumer
implements ValueConsumer {
    public final VideoPlaybackStreams session;

    public BufferEventConsumer(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        PlayerStateTracker player = session.player;
        if (player != null) {
            player.update();
            if (player.reportsState) {
                player.setState(4);
            }
        }
    }
}
