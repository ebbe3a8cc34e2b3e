/*
 * Posted task that forwards the loader's request type to its listener's onStatus. It skips the
 * call when the loader is cancelled by the time the task runs.
 */
package unnamed;

public final class ListenerStatusTask implements Runnable {
    public final PlayerRequestRunnable loader;

    public ListenerStatusTask(PlayerRequestRunnable loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        if (!this.loader.cancelled) {
            this.loader.listener.onStatus(this.loader.requestType);
        }
    }
}
