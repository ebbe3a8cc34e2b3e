/*
 * Translates lifecycle events into controller calls. Entering or exiting picture-in-picture calls
 * setFullscreen only when the controller's mode differs, so repeated events are ignored. The start
 * and end of the enter animation call setAutoEnter with true and false. Other events do nothing,
 * and a null event throws.
 */
package unnamed;

public final class PipLifecycleListener {
    final PictureInPictureController controller;

    public PipLifecycleListener(PictureInPictureController controller) {
        this.controller = controller;
    }

    public final void handleEvent(PipLifecycleEvent event) {
        event.getClass();
        if (event.equals(PipLifecycleEvent.ENTERED_PIP)) {
            if (!this.controller.inPictureInPicture) {
                this.controller.setFullscreen(true);
            }
        } else if (event.equals(PipLifecycleEvent.EXITED_PIP)) {
            if (this.controller.inPictureInPicture) {
                this.controller.setFullscreen(false);
            }
        } else if (event.equals(PipLifecycleEvent.ENTER_ANIMATION_STARTS)) {
            this.controller.setAutoEnter(true);
        } else if (event.equals(PipLifecycleEvent.ENTER_ANIMATION_ENDS)) {
            this.controller.setAutoEnter(false);
        }
    }
}
