/*
 * Keeps a CaptionSelectionController in step with playback events, which PlaybackStatePredicate
 * narrows to these three stages. READY and ENDED both reset the controller: captionsEnabled is
 * copied into wasCaptionsEnabled, and the response, language code and per-language track map are
 * cleared. VIDEO_PLAYING instead hands the event's response to setPlayerResponse, and any other
 * stage is ignored.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class CaptionsPlaybackConsumer implements ValueConsumer {
    public final CaptionSelectionController controller;

    public CaptionsPlaybackConsumer(CaptionSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object event) {
        ComponentBindingEvent bindingEvent = (ComponentBindingEvent) event;
        VideoStage stage = bindingEvent.stage;
        
        if (stage == VideoStage.READY || stage == VideoStage.ENDED) {
            this.controller.wasCaptionsEnabled = this.controller.captionsEnabled;
            this.controller.playerResponse = null;
            this.controller.languageCode = null;
            this.controller.tracksByLanguage = ImmutableMap.of();
        } else if (stage.equals(VideoStage.VIDEO_PLAYING)) {
            // The pair's value is unwrapped with get() and cast to PlayerResponseModel, so a value
            // of another type throws ClassCastException.
            PlayerResponseModel response = (PlayerResponseModel) bindingEvent.pair.value.get();
            this.controller.setPlayerResponse(response);
        }
    }
}
