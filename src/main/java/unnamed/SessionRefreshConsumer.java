/*
 * Ignores the event value and, when the session has a player, updates its state tracker and then
 * refreshes it, in that order.
 */
package unnamed;

public final class SessionRefreshConsumer
implements ValueConsumer {
    public final VideoPlaybackStreams session;

    public SessionRefreshConsumer(VideoPlaybackStreams session) {
        this.session = session;
    }

    @Override
    public final void accept(Object object) {
        PlayerStateTracker player = session.player;
        if (player != null) {
            player.update();
            player.refresh();
        }
    }
}
