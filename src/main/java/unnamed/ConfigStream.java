package unnamed;

/**
 * The stream a config holder keeps (for instance LoadingConfigSource.configFuture, a bvkf): its
 * callers hand it a subscriber under several names. subscribe and observe subscribe the way bvkf.i
 * does; subscribeActual, subscribeObserver, e, deliverTo and subscribeDirect hand the subscriber
 * straight to the stream's own subscription logic (bvkf.e).
 */
public interface ConfigStream {
    /** Subscribes the subscriber, reporting failures as bvkf.i does. */
    void subscribe(Object subscriber);

    /** Subscribes the subscriber, reporting failures as bvkf.i does. */
    void observe(Object subscriber);

    /** Hands the subscriber to the stream's own subscription logic. */
    void e(Object subscriber);

    /** Hands the subscriber to the stream's own subscription logic. */
    void subscribeActual(Object subscriber);

    /** Hands the subscriber to the stream's own subscription logic. */
    void subscribeObserver(Object subscriber);

    /** Hands the subscriber to the stream's own subscription logic. */
    void deliverTo(Object subscriber);

    /** Hands the subscriber to the stream's own subscription logic. */
    void subscribeDirect(Object subscriber);
}
