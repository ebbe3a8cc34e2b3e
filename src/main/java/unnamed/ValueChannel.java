package unnamed;

/**
 * A channel that values are pushed into.
 */
public interface ValueChannel {
    void push(Object value);
}
