package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A shared stream over upstream that connects itself when its first observer subscribes: every
 * observer of one connection gets the same values. capacity is the buffer size it was built with.
 * Written from PlaybackStreams, which builds it from a SharedStream's upstream and capacity.
 */
public final class AutoConnectStream extends bvkf {
    public final bvkj upstream;
    public final int capacity;
    private final AtomicReference<PublishConnection> current = new AtomicReference<>();

    public AutoConnectStream(bvkj upstream, int capacity) {
        this.upstream = upstream;
        this.capacity = capacity;
    }

    @Override
    public final void e(Object observer) {
        PublishConnection connection;
        do {
            connection = PublishConnection.current(this.current);
        } while (!connection.add((ObservableObserver) observer));
        if (connection.connected.compareAndSet(false, true)) {
            this.upstream.i(connection);
        }
    }
}
