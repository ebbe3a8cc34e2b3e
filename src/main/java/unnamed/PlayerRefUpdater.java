/*
 * Keeps the owner's playerRef in step with video-change events: an event equal to EMPTY clears it
 * to null, and any other event stores that event's video.
 */
package unnamed;

public final class PlayerRefUpdater
implements ValueConsumer {
    public final InterstitialPlaybackObserver owner;

    public PlayerRefUpdater(InterstitialPlaybackObserver coordinator) {
        this.owner = coordinator;
    }

    @Override
    public final void accept(Object object) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent)object;
        // Compared with equals, so any event equal to EMPTY clears the reference, not only the
        // EMPTY instance itself.
        boolean bl = event.equals(SingleVideoChangedEvent.EMPTY);
        InterstitialPlaybackObserver coordinator = this.owner;
        if (bl) {
            coordinator.playerRef.set(null);
        } else {
            coordinator.playerRef.set(event.video);
        }
    }
}
