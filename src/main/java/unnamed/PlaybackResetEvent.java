package unnamed;

/**
 * The constructor keeps none of its arguments.
 */
public class PlaybackResetEvent {
    public PlaybackResetEvent(boolean isDefault, PlaybackReason reason, long positionSeconds, DisconnectReason disconnectReason, boolean shouldResume) {
    }
}
