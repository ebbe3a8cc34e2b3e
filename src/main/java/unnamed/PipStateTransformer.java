/*
 * Function that ignores its input, asks its PictureInPictureController to update
 * picture-in-picture params and returns Unit.INSTANCE. MiniPlayerStateConsumer reaches the same
 * controller through this class.
 */
package unnamed;

import kotlin.Unit;

public final class PipStateTransformer implements Scheduler3 {
    public final PictureInPictureController controller;

    public PipStateTransformer(PictureInPictureController controller) {
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        this.controller.updatePipParams();
        return Unit.INSTANCE;
    }
}
