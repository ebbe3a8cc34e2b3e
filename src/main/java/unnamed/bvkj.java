package unnamed;

/**
 * A source of a stream that an observer can subscribe to; bvkf is the base of such sources.
 */
public interface bvkj {
    void i(Object observer);
}
