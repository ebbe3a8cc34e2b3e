/*
 * Runnable seeking backward through PlayerSeekHelper, tagged with the picture-in-picture rewind
 * source; bound to the skip-backward action.
 */
package unnamed;

public final class SeekRewindRunnable implements Runnable {
    public final PlayerSeekHelper controller;

    public SeekRewindRunnable(PlayerSeekHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.seekBackward(SeekSource.SEEK_SOURCE_PIP_REWIND_BUTTON);
    }
}
