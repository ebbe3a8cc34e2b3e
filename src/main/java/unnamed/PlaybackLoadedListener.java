/*
 * Records the video CPN on the controller when a stage-change event reports PLAYBACK_LOADED; other
 * stages are ignored.
 */
package unnamed;

public final class PlaybackLoadedListener implements ValueConsumer {
    public final PlaybackFeedbackController playbackFeedback;

    public PlaybackLoadedListener(PlaybackFeedbackController playbackFeedback) {
        this.playbackFeedback = playbackFeedback;
    }

    @Override
    public final void accept(Object obj) {
        VideoStageChangedEvent evt = (VideoStageChangedEvent) obj;
        // Each later load overwrites the previous value.
        if (evt.stage == VideoStage.PLAYBACK_LOADED) {
            playbackFeedback.lastVideoCpn = evt.videoCpn;
        }
    }
}
