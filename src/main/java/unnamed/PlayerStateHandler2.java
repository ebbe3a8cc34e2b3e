/*
 * Bound function reference to SeekOverlayController's handlePlayerStateEvent. It converts each
 * player state event into the controller's state code and republishes the overlay only when that
 * code changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PlayerStateHandler2 extends FunctionReferenceImpl implements UnaryFunction {
    public PlayerStateHandler2(Object obj) {
        super(1, obj, SeekOverlayController.class, "handlePlayerStateEvent",
              "handlePlayerStateEvent(Lcom/google/android/libraries/youtube/player/event/YouTubePlayerStateEvent;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        YouTubePlayerStateEvent event = (YouTubePlayerStateEvent) obj;
        event.getClass();
        int state = event.state;
        SeekOverlayController controller = (SeekOverlayController) this.receiver;
        // Maps the player state to the overlay's playback state code.
        switch (state) {
            case 2:
                state = 3;
                break;
            case 3:
                state = 4;
                break;
            case 4:
            case 7:
                state = 7;
                break;
            case 5:
                state = 5;
                break;
            case 8:
                state = 8;
                break;
            case 9:
                state = 6;
                break;
            // Unlisted states, such as 0, 1 or 6, become 1, which equals the controller's initial
            // state, so they publish nothing until some other code has been set.
            default:
                state = 1;
                break;
        }
        // sendOverlayState writes the code minus one, so state 9 maps to 6 and is written as 5.
        if (state != controller.state) {
            controller.state = state;
            controller.sendOverlayState();
        }
        return Unit.INSTANCE;
    }
}
