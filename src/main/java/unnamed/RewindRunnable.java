/*
 * Runnable for the rewind action: asks the controller's seek helper to seek backward, tagged with
 * the picture-in-picture rewind source.
 */
package unnamed;

public final class RewindRunnable implements Runnable {
    public final PictureInPictureController controller;

    public RewindRunnable(PictureInPictureController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.playerBridge.seekBackward(SeekSource.SEEK_SOURCE_PIP_REWIND_BUTTON);
    }
}
