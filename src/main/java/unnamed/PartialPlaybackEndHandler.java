/*
 * Reports an ended, non-flagged video state to the shared InterstitialController when a binding
 * event reaches the partial-playback end-of-downloaded-bytes stage.
 */
package unnamed;

public final class PartialPlaybackEndHandler
        implements ValueConsumer {

    public final PlaybackSubscriptionFactory factory;

    public PartialPlaybackEndHandler(PlaybackSubscriptionFactory controller) {
        this.factory = controller;
    }

    @Override
    public final void accept(Object event) {
        // Every other stage is ignored, and a non-ComponentBindingEvent input throws
        // ClassCastException.
        if (((ComponentBindingEvent) event).stage == PlaybackStage.PARTIAL_PLAYBACK_END_OF_DOWNLOADED_BYTES) {
            VideoState state = VideoState.ENDED;
            VideoStateUpdate state1 = new VideoStateUpdate(state, false);

            factory.playbackController.reportState(state1);
        }
    }
}
