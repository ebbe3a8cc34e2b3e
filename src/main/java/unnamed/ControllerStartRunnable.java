/*
 * Runnable that calls retry() on the seek helper's retry controller; the controller wraps it in
 * the action built by createRetryAction.
 */
package unnamed;

public final class ControllerStartRunnable implements Runnable {
    public final PlayerSeekHelper playerBridge;

    public ControllerStartRunnable(PlayerSeekHelper playerBridge) {
        this.playerBridge = playerBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int initMarker = PictureInPictureController.initMarker;
        this.playerBridge.retryController.retry();
    }
}
