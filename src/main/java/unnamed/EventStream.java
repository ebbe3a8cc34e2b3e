package unnamed;

/**
 * A stream the app's code subscribes to without saying which kind it is: the tree names both its
 * backpressured streams (Observable2) and its plain observable streams (bvkf) EventStream. Its
 * callers subscribe to it, hand a subscriber straight to subscribeActual, and read the default
 * buffer size of the operators under three names.
 */
public interface EventStream {
    /** The operators' default buffer size (Observable2.BUFFER_SIZE). */
    int BUFFER_SIZE = Observable2.BUFFER_SIZE;

    /** The same default buffer size, as some callers name it. */
    int DEFAULT_BUFFER_SIZE = Observable2.BUFFER_SIZE;

    /** The same default buffer size, as some callers name it. */
    int bufferSize = Observable2.BUFFER_SIZE;

    /** Subscribes the subscriber, reporting failures as the stream's subscribe does. */
    void subscribe(Object subscriber);

    /** Hands the subscriber to the stream's own subscription logic. */
    void subscribeActual(Object subscriber);
}
