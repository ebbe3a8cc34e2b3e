/*
 * Receives Boolean values from PlaybackObserver's event subscription and forwards each one to the
 * observer's PlayerController as its playback flag.
 */
package unnamed;

public final class PlaybackFlagConsumer implements ValueConsumer {
    public final PlaybackObserver observer;

    public PlaybackFlagConsumer(PlaybackObserver playbackObserver) {
        this.observer = playbackObserver;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing throws NullPointerException on a null value.
        boolean booleanValue = (Boolean) obj;
        PlayerController playerController = this.observer.playerController;
        // With no controller, the value is dropped.
        if (playerController != null) {
            playerController.setPlaybackFlag(booleanValue);
        }
    }
}
