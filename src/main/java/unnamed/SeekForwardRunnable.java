/*
 * Runnable seeking forward through PlayerSeekHelper, tagged with the picture-in-picture
 * fast-forward source; bound to the skip-forward action.
 */
package unnamed;

public final class SeekForwardRunnable implements Runnable {
    public final PlayerSeekHelper controller;

    public SeekForwardRunnable(PlayerSeekHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.seekForward(SeekSource.SEEK_SOURCE_PIP_FAST_FORWARD_BUTTON);
    }
}
