/*
 * Mutable snapshot of network flags; the flags are volatile so a write on one thread is seen by
 * readers on others, and the bag holds the subscription that feeds them.
 */
package unnamed;

public final class ConnectivityState {
    public final Observable2 connectivityChanges;
    public volatile boolean cellularNetwork;
    public volatile boolean wifi;
    public volatile boolean mobile;
    public volatile boolean metered;
    public volatile boolean connected;
    final DisposableBag disposables = new DisposableBag(0);

    public ConnectivityState(Observable2 connectivityChanges) {
        this.connectivityChanges = connectivityChanges;
    }
}
