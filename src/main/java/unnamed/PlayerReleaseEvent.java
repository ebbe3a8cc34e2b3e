package unnamed;

/**
 * Event that the player was released. MainActivity observes it on the event registry and hands
 * it to PlayerReleaseObserver, which reads it as a PlaybackEvent and dismisses the toast it holds.
 */
public final class PlayerReleaseEvent implements PlaybackEvent {
    public PlayerReleaseEvent() {
    }
}
