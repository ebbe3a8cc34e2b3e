/*
 * Keeps a CaptionSelectionController in step with video stage changes. NEW resets the caption
 * state. VIDEO_PLAYING passes the event's video response to setPlayerResponse, and
 * INTERSTITIAL_PLAYING passes the interstitial response. Every other stage leaves the controller
 * untouched.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class CaptionsStateConsumer implements ValueConsumer {
    public final CaptionSelectionController controller;

    public CaptionsStateConsumer(CaptionSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object event) {
        VideoStageChangedEvent stageEvent = (VideoStageChangedEvent) event;
        InterstitialStage stage = stageEvent.stage;
        
        // NEW resets the caption state
        if (stage == VideoStage.NEW) {
            this.controller.wasCaptionsEnabled = this.controller.captionsEnabled;
            this.controller.playerResponse = null;
            this.controller.languageCode = null;
            this.controller.tracksByLanguage = ImmutableMap.of();
        } else {
            // The loop finds at most one match and returns right after it, so setPlayerResponse
            // runs no more than once per event.
            InterstitialStage[] validStages = {
                VideoStage.VIDEO_PLAYING,
                VideoStage.INTERSTITIAL_PLAYING
            };
            
            for (InterstitialStage validStage : validStages) {
                if (stage == validStage) {
                    PlayerResponseModel response = null;
                    
                    // For an interstitial the video response is never used, so setPlayerResponse
                    // receives null when the event carries no interstitial response.
                    if (stage == VideoStage.INTERSTITIAL_PLAYING) {
                        if (stageEvent.interstitialResponse != null) {
                            response = stageEvent.interstitialResponse;
                        }
                    } else {
                        response = stageEvent.videoResponse;
                    }
                    
                    this.controller.setPlayerResponse(response);
                    return;
                }
            }
        }
    }
}
