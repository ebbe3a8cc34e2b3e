package unnamed;

/**
 * A function from one value to another.
 */
public interface UnaryFunction {
    Object apply(Object value);
}
