/*
 * Forwards the player response carried by a component binding event to a PlayerTrackManager, but
 * only at three video stages; events at any other stage are ignored.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class TrackManagerStateConsumer implements ValueConsumer {
    public final PlayerTrackManager manager;

    public TrackManagerStateConsumer(PlayerTrackManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object event) {
        ComponentBindingEvent bindingEvent = (ComponentBindingEvent) event;
        VideoStage stage = bindingEvent.stage;
        
        VideoStage[] validStages = {VideoStage.PLAYBACK_LOADED, 
                                   VideoStage.VIDEO_PLAYING, 
                                   VideoStage.VIDEO_REQUESTED};
        
        for (VideoStage validStage : validStages) {
            if (stage == validStage) {
                PlayerResponseModel response = (PlayerResponseModel) bindingEvent.pair.value.get();
                // The two flags tell the manager the stage: PLAYBACK_LOADED gives (true, false),
                // VIDEO_REQUESTED gives (false, true) and VIDEO_PLAYING gives (false, false).
                this.manager.updateResponse(response, 
                                          stage == VideoStage.PLAYBACK_LOADED,
                                          stage == VideoStage.VIDEO_REQUESTED);
                break;
            }
        }
    }
}
