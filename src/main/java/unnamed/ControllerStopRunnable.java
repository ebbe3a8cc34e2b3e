/*
 * Runnable that calls replay() on the seek helper's player request; the controller wraps it in the
 * action built by createReplayAction.
 */
package unnamed;

public final class ControllerStopRunnable implements Runnable {
    public final PlayerSeekHelper playerBridge;

    public ControllerStopRunnable(PlayerSeekHelper playerBridge) {
        this.playerBridge = playerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int initMarker = PictureInPictureController.initMarker;
        this.playerBridge.playerRequest.replay();
    }
}
