/*
 * Runnable that sets the updater's lightPending flag; StateResetConsumer4 clears it again.
 */
package unnamed;

public final class MarkReadyTask implements Runnable {
    public final WatchNextUpdater updater;

    public MarkReadyTask(WatchNextUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void run() {
        updater.lightPending = true;
    }
}
