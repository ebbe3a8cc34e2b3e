package unnamed;

import kotlin.jvm.functions.Function0;

public final class ShowControlsAction implements Function0 {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public ShowControlsAction(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    /**
     * Keeps the controls on screen by stopping auto-hide; always returns bwld.a.
     */
    @Override
    public final Object invoke() {
        this.controller.cancelAutoHide();
        return bwld.a;
    }
}
