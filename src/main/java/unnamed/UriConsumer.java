package unnamed;

/**
 * Takes a value and returns nothing.
 */
public interface UriConsumer {
    void accept(Object value);
}
