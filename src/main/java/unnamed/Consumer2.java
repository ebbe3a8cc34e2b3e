package unnamed;

/**
 * Takes a value (or an error) from a stream.
 */
public interface Consumer2 {
    void accept(Object value);
}
