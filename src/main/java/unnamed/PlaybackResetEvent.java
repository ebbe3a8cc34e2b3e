/*
 * Event for playback resets; its constructor stores none of its arguments.
 */
package unnamed;

public class PlaybackResetEvent {
    public PlaybackResetEvent(boolean isDefault, VideoStage reason, long positionSeconds, DisconnectReason disconnectReason, boolean shouldResume) {
    }
}
