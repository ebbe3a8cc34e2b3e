package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShowControlsAction implements Function0 {
    public final UnpluggedPlayerControlsOverlayImpl controller;

    public ShowControlsAction(UnpluggedPlayerControlsOverlayImpl controller) {
        this.controller = controller;
    }

    /**
     * Keeps the controls on screen by stopping auto-hide; always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.controller.cancelAutoHide();
        return Unit.INSTANCE;
    }
}
