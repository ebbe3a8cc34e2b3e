package unnamed;

public final class PipLifecycleListener {
    final PictureInPictureController controller;

    public PipLifecycleListener(PictureInPictureController controller) {
        this.controller = controller;
    }

    /**
     * Maps lifecycle events to controller calls. The inPictureInPicture checks make repeated
     * events no-ops, and other events are ignored.
     */
    public final void handleEvent(asm event) {
        event.getClass();
        if (event.equals(asm.c)) {
            if (!this.controller.inPictureInPicture) {
                this.controller.setFullscreen(true);
            }
        } else if (event.equals(asm.f)) {
            if (this.controller.inPictureInPicture) {
                this.controller.setFullscreen(false);
            }
        } else if (event.equals(asm.a)) {
            this.controller.setAutoEnter(true);
        } else if (event.equals(asm.b)) {
            this.controller.setAutoEnter(false);
        }
    }
}
