/*
 * Translates sequencer stage changes into watch-next events on the controller's event subject. The
 * event is chosen by the stage's ordinal position, not by its name. A null stage, or any ordinal
 * other than 0, 1 or 4, emits nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

final class SequencerStageHandler extends FunctionReference implements Function1 {
    public SequencerStageHandler(Object obj) {
        super(1, obj, WatchNextController.class, "onSequencerStageEvent", "onSequencerStageEvent(Lcom/google/android/libraries/youtube/player/event/SequencerStageEvent;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        SequencerStageEvent event = (SequencerStageEvent) obj;
        // Null events fail here with NullPointerException.
        event.getClass();
        SequencerStage stage = event.stage;
        WatchNextController controller = (WatchNextController) this.receiver;
        if (stage != null) {
            // Stage 0 resets, stage 1 dispatches and stage 4 delivers the response.
            int ordinal = stage.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 4) {
                        WatchNextResponseModel response = event.watchNextResponse;
                        // At ordinal 4, a missing response means no event is emitted at all.
                        if (response != null) {
                            WatchNextResponseEvent responseEvent = new WatchNextResponseEvent(response, false, false, true, 6, null);
                            controller.eventSubject.onNext(responseEvent);
                        }
                    }
                } else {
                    // The dispatch event carries true here, while the cache-only path in
                    // VideoTimeHandler sends a dispatch event with false.
                    controller.eventSubject.onNext(new WatchNextDispatchEvent(true));
                }
            } else {
                controller.eventSubject.onNext(WatchNextResetEvent.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
