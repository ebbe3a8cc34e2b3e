/*
 * Bound function reference to SeekOverlayController's handleVideoStageEvent. It derives
 * subtitlesEnabled from the stage's player response and republishes the overlay only when that
 * value changes.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class VideoStageHandler extends FunctionReferenceImpl implements UnaryFunction {
    public VideoStageHandler(Object obj) {
        super(1, obj, SeekOverlayController.class, "handleVideoStageEvent",
              "handleVideoStageEvent(Lcom/google/android/libraries/youtube/player/event/RxVideoStageEvent;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        ComponentBindingEvent event = (ComponentBindingEvent) obj;
        event.getClass();
        ValueHolder responseHolder = event.stage.response;
        SeekOverlayController controller = (SeekOverlayController) this.receiver;
        PlayerResponseModel response = (PlayerResponseModel) responseHolder.get();
        // A stage with no response yet leaves the flag unchanged.
        if (response != null) {
            PlayerConfig playerConfig = response.getResponse().playerConfig;
            OverlayConfig overlayConfig = (playerConfig == null ? PlayerConfig.defaultInstance : playerConfig).overlayConfig;
            // Missing player or overlay configs fall back to default instances, which have no
            // presence bits set, so the flag is then false. Otherwise the flag is true exactly
            // when bit 2 of the overlay config's presenceBits is set.
            int subtitlesBit = (overlayConfig == null ? OverlayConfig.defaultInstance : overlayConfig).presenceBits & 2;
            boolean subtitlesEnabled = subtitlesBit != 0;
            if (subtitlesEnabled != controller.subtitlesEnabled) {
                controller.subtitlesEnabled = subtitlesEnabled;
                controller.sendOverlayState();
            }
        }
        return Unit.INSTANCE;
    }
}
