/*
 * Runnable that calls stop(false, 19) on the PlayerSeekHelper's player request, the same call
 * PlayerStopRunnable makes.
 */
package unnamed;

public final class MediaStopRunnable implements Runnable {
    public final PlayerSeekHelper controller;

    public MediaStopRunnable(PlayerSeekHelper controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PlayerRequest playerRequest = this.controller.playerRequest;
        playerRequest.stop(false, 19);
    }
}
