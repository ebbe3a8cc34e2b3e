package unnamed;

/**
 * A source of values that a subscriber can subscribe to; Observable2 is the base of such sources.
 */
public interface bygr {
    void subscribe(Object subscriber);
}
