package unnamed;

/**
 * The playback controller that notification actions (PlaybackNotificationAction) are built with.
 * That base class only stores it and reads no member of it.
 */
public final class PlaybackController {
    /** The cast connection, or null when none is open; DisconnectRunnable closes it. */
    public CastConnection castConnection;
    /** The connection state last set; DisconnectRunnable sets 3 after disconnecting. */
    public int state;

    public final void setState(int state) {
        this.state = state;
    }
}
