package unnamed;

/**
 * A function from one value to another.
 */
public interface ResultFunction {
    Object apply(Object value);
}
