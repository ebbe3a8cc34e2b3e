package unnamed;

/**
 * A function of two values.
 */
public interface BinaryFunction {
    Object apply(Object first, Object second);
}
