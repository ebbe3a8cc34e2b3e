package unnamed;

/**
 * A function from one value to another.
 */
public interface Function2 {
    Object apply(Object value);
}
