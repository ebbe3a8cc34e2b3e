package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A published stream: its observers subscribe through onSubscribe (a PublishConnectionSource) and share the
 * connection held in current, which takes the values of a, the upstream, once connected.
 * BatteryMonitor reads a back to build the shared stream (ConnectablePublishObservable, RefCountObservable) over it. Written from
 * BatteryMonitor; no body of it appears in the tree.
 */
public final class PublishObservable extends bvkf {
    public final bvkj a;
    public final PublishConnectionSource onSubscribe;
    public final AtomicReference current;

    public PublishObservable(PublishConnectionSource onSubscribe, bvkj source, AtomicReference current) {
        this.onSubscribe = onSubscribe;
        this.a = source;
        this.current = current;
    }

    @Override
    public final void e(Object observer) {
        this.onSubscribe.i(observer);
    }

    /** Subscribes the current connection to the upstream, once. */
    @SuppressWarnings("unchecked")
    public final void connect() {
        PublishConnection connection =
                PublishConnection.current((AtomicReference<PublishConnection>) this.current);
        if (connection.connected.compareAndSet(false, true)) {
            this.a.i(connection);
        }
    }
}
