package unnamed;

/**
 * A stream source that also takes an observer under the name subscribe, which hands it to i.
 */
public interface SubscribeSource extends bvkj {
    default void subscribe(Object observer) {
        i(observer);
    }
}
