/*
 * Forwards stage changes to PlayerTrackManager.updateResponse for NEW, PLAYBACK_LOADED,
 * VIDEO_PLAYING and INTERSTITIAL_PLAYING, and ignores all other stages. The interstitial stage
 * uses the interstitial response, and the other three use the video response.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class InterstitialStateConsumer implements ValueConsumer {
    public final PlayerTrackManager manager;

    public InterstitialStateConsumer(PlayerTrackManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object event) {
        VideoStageChangedEvent stageEvent = (VideoStageChangedEvent) event;
        InterstitialStage stage = stageEvent.stage;
        
        InterstitialStage[] validStages = {InterstitialStage.NEW,
                                          InterstitialStage.PLAYBACK_LOADED,
                                          InterstitialStage.VIDEO_PLAYING,
                                          InterstitialStage.INTERSTITIAL_PLAYING};
        
        for (InterstitialStage validStage : validStages) {
            if (stage == validStage) {
                PlayerResponseModel response = stage != InterstitialStage.INTERSTITIAL_PLAYING
                    ? stageEvent.videoResponse
                    : stageEvent.interstitialResponse;
                
                // selectDefault is true only for PLAYBACK_LOADED and force only for NEW. For
                // example, NEW calls updateResponse(videoResponse, false, true), so an unchanged
                // response can still be processed when the experiment flag allows it.
                this.manager.updateResponse(response,
                                          stage == InterstitialStage.PLAYBACK_LOADED,
                                          stage == InterstitialStage.NEW);
                break;
            }
        }
    }
}
