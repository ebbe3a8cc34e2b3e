package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream shared by all its observers: they subscribe through onSubscribe and join the current
 * connection (a PublishConnection) in current, which hands them the values of upstream once it is
 * subscribed to it. capacity is the buffer size
 * it was built with. Written from PlaybackStreams, which builds it over a ScheduledStream and reads
 * upstream and capacity back.
 */
public final class SharedStream extends bvkf {
    /** The default buffer size of a shared stream. */
    public static final int defaultLimit = Observable2.BUFFER_SIZE;

    public final PublishHandler onSubscribe;
    public final bvkj upstream;
    public final AtomicReference current;
    public final int capacity;

    public SharedStream(PublishHandler onSubscribe, bvkj upstream, AtomicReference current, int capacity) {
        this.onSubscribe = onSubscribe;
        this.upstream = upstream;
        this.current = current;
        this.capacity = capacity;
    }

    @Override
    public final void e(Object observer) {
        this.onSubscribe.i(observer);
    }
}
