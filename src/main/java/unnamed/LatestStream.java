package unnamed;

/**
 * A stream that hands on the values of an observable stream (a bvkj, which has no requests) as
 * the subscriber requests them, keeping only the newest value that arrived before it was
 * requested: a newer value replaces an older one not yet handed on. An error or completion of the
 * source reaches the subscriber after the value kept before it; cancelling stops the source and
 * drops the kept value. The work is done by BufferedStream's subscriber in latest mode.
 */
public final class LatestStream extends Observable2 {
    public final bvkj source;

    public LatestStream(bvkj source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Object subscriber) {
        this.source.i(new BufferedStream.BufferSubscriber((bygs) subscriber, 1, true));
    }
}
