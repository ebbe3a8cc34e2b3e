/*
 * Bound function reference to SeekOverlayController's handleActiveSingleVideoChangedEvent. It sets
 * hasActiveVideo from each event and republishes the overlay only when that value changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SingleVideoChangedHandler extends FunctionReferenceImpl implements UnaryFunction {
    public SingleVideoChangedHandler(Object obj) {
        super(1, obj, SeekOverlayController.class, "handleActiveSingleVideoChangedEvent",
              "handleActiveSingleVideoChangedEvent(Lcom/google/android/libraries/youtube/player/event/global/SingleVideoChangedEvent;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        SingleVideoChangedEvent event = (SingleVideoChangedEvent) obj;
        event.getClass();
        SingleVideo video = event.video;
        SeekOverlayController controller = (SeekOverlayController) this.receiver;
        // Only a non-null video whose kind is 1 counts; a null video or any other kind gives
        // false.
        boolean hasVideo = video != null && video.getKind() == 1;
        if (hasVideo != controller.hasActiveVideo) {
            controller.hasActiveVideo = hasVideo;
            controller.sendOverlayState();
        }
        return Unit.INSTANCE;
    }
}
