/*
 * Function reference that hands each player state event to the controller. An event equal to the
 * stored one is ignored; otherwise it becomes playerState, playbackEnded is set for states 5 and
 * 6, and updatePipParams rebuilds the parameters.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class PlayerStateEventHandler extends FunctionReferenceImpl implements bwqh {
    public PlayerStateEventHandler(Object obj) {
        // Arity 1, the bound controller, and the target method's name and signature describe the
        // reference.
        super(1, obj, PictureInPictureController.class, "handleYouTubePlayerStateEvent", "handleYouTubePlayerStateEvent(Lcom/google/android/libraries/youtube/player/event/YouTubePlayerStateEvent;)V", 0);
    }

    @Override // unnamed.bwqh
    public final Object a(Object p0) {
        YouTubePlayerStateEvent state = (YouTubePlayerStateEvent) p0;
        state.getClass();
        PictureInPictureController controller = (PictureInPictureController) this.receiver;
        if (!state.equals(controller.playerState)) {
            controller.playerState = state;
            int i = state.state;
            controller.playbackEnded = i == 5 || i == 6;
            controller.updatePipParams();
        }
        return Unit.INSTANCE;
    }
}
