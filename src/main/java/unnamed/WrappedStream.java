package unnamed;

/**
 * A stream that hides its source's identity: each observer is handed straight to the source, so a
 * subject (PlaybackStreams' display events) can be passed on without exposing it as one.
 * Written from its callers (PlaybackStreams builds it over a bwjr subject).
 */
public final class WrappedStream extends bvkf {
    public final bvkj source;

    public WrappedStream(bvkj source) {
        this.source = source;
    }

    @Override
    public final void e(Object observer) {
        this.source.i(observer);
    }
}
