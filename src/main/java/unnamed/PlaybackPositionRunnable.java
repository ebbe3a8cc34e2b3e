/*
 * Task that asks the controller's request client for freshness with lastResponseId. It skips the
 * request while that id holds the Integer.MIN_VALUE marker written by the reset consumers.
 */
package unnamed;

public final class PlaybackPositionRunnable
implements Runnable {
    public final WatchPageClientFreshnessController owner;

    public PlaybackPositionRunnable(WatchPageClientFreshnessController watchPageClientFreshnessController) {
        this.owner = watchPageClientFreshnessController;
    }

    @Override
    public final void run() {
        WatchPageClientFreshnessController controller = this.owner;
        long l = controller.lastResponseId;
        if (l == (long)Integer.MIN_VALUE) return;
        controller.requestClient.requestFreshness(l);
    }
}
