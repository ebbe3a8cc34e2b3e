package unnamed;

/**
 * A source of a stream that an observer can subscribe to; bvkf is the base of such sources.
 */
public interface bvkj {
    void i(Object observer);

    /** Subscribes the observer: i under the name LatencyTracker and other inlined subscribes call. */
    default void subscribeObserver(Object observer) {
        i(observer);
    }

    /** Subscribes the observer: i under the name SubtitlePresenter and QoeEventHandler call. */
    default void subscribeActual(Object observer) {
        i(observer);
    }
}
