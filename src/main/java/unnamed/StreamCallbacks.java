package unnamed;

/**
 * Shared stream callbacks under the name PlaybackController5 reads. onNext is the consumer it hands
 * to CallbackObserver in the error place (the subscribe without its own error handler), so it is
 * bvnb.e: it reports the error to the stream plugins.
 */
public final class StreamCallbacks {
    public static final ValueConsumer onNext = bvnb.e;

    private StreamCallbacks() {
    }
}
