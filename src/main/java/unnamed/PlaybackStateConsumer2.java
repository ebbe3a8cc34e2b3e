/*
 * Forwards qualifying video stage events to the auto-advance controller.
 */
package unnamed;

public final class PlaybackStateConsumer2 implements ValueConsumer {
    public final AutoAdvanceController owner;

    public PlaybackStateConsumer2(AutoAdvanceController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        VideoStageChangedEvent event = (VideoStageChangedEvent) obj;
        // Stages earlier than PLAYBACK_LOADED in enum order are ignored, and so are the two
        // interstitial stages; any other stage schedules the cue with the event's extras as the
        // playback context.
        if (event.stage.ordinal() >= VideoStage.PLAYBACK_LOADED.ordinal()) {
            for (VideoStage interstitialStage : new VideoStage[]{VideoStage.INTERSTITIAL_REQUESTED, VideoStage.INTERSTITIAL_PLAYING}) {
                if (event.stage == interstitialStage) {
                    return;
                }
            }
            // Repeated events are harmless, because scheduleAutoAdvance does nothing once a cue
            // exists.
            this.owner.scheduleAutoAdvance(event.extras);
        }
    }
}
