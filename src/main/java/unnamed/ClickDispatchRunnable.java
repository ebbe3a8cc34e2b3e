/*
 * Deferred listener notification posted by ClickableBinder.bind; run() passes the captured model
 * and the binder's view to the binder's listener set.
 */
package unnamed;

public final class ClickDispatchRunnable implements Runnable {
    public final ClickableBinder owner;
    public final ImpressionLog model;

    public ClickDispatchRunnable(ClickableBinder clickableBinder, ImpressionLog impressionLog) {
        this.owner = clickableBinder;
        this.model = impressionLog;
    }

    @Override
    public final void run() {
        ClickableBinder clickableBinder = this.owner;
        clickableBinder.listenerSet.notifyListeners(this.model, clickableBinder.view);
    }
}
