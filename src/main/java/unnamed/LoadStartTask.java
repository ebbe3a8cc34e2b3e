/*
 * Runnable that starts a watch-next load: it sets the updater's busy flag, clears its scheduled
 * flag, and then sends the stored request with the stored callback.
 */
package unnamed;

public final class LoadStartTask implements Runnable {
    public final WatchNextUpdater updater;
    public final WatchNextRequest watchNextProto;
    public final UpdaterCallback loadCallback;

    public LoadStartTask(WatchNextUpdater updater, WatchNextRequest watchNextProto, UpdaterCallback loadCallback) {
        this.updater = updater;
        this.watchNextProto = watchNextProto;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        updater.busy = true;
        updater.scheduled = false;
        updater.sendRequest(watchNextProto, loadCallback);
    }
}
