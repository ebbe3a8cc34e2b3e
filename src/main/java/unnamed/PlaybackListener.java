package unnamed;

/**
 * Callbacks for a received event and for stopping.
 */
public interface PlaybackListener {
    void onEventReceived(CastScreen castScreen);

    void onStopped();
}
