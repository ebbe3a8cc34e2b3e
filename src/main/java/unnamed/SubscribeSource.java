package unnamed;

/**
 * A stream source that also takes an observer under the names subscribe and subscribeActual, which
 * hand it to i.
 */
public interface SubscribeSource extends bvkj {
    default void subscribe(Object observer) {
        i(observer);
    }

    default void subscribeActual(Object observer) {
        i(observer);
    }
}
