/*
 * Runnable for the fast-forward action: asks the controller's seek helper to seek forward, tagged
 * with the picture-in-picture fast-forward source.
 */
package unnamed;

public final class FastForwardRunnable implements Runnable {
    public final PictureInPictureController controller;

    public FastForwardRunnable(PictureInPictureController controller) {
        this.controller = controller;
    }

	@Override
    public final void run() {
        this.controller.playerBridge.seekForward(SeekSource.SEEK_SOURCE_PIP_FAST_FORWARD_BUTTON);
    }
}
