package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A connectable stream over a: observers join the current connection, which takes the values of
 * a only once connect is called; a connection that ended is replaced for the next ones. Written
 * from BatteryMonitor, which builds it over the published stream's upstream and shares it through
 * RefCountObservable; no body of it appears in the tree.
 */
public final class ConnectablePublishObservable extends bvkf {
    public final bvkj a;
    final AtomicReference<PublishConnection> current = new AtomicReference<>();

    public ConnectablePublishObservable(bvkj source) {
        this.a = source;
    }

    @Override
    public final void e(Object observer) {
        while (!PublishConnection.current(this.current).add((ObservableObserver) observer)) {
            // The connection ended between lookup and join; join the next one.
        }
    }

    /** Subscribes the current connection to a, once, and returns it so it can be disposed. */
    public final Disposable connect() {
        PublishConnection connection = PublishConnection.current(this.current);
        if (connection.connected.compareAndSet(false, true)) {
            this.a.i(connection);
        }
        return connection;
    }
}
