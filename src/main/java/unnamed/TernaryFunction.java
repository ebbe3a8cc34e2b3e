package unnamed;

/**
 * A function of three values.
 */
public interface TernaryFunction {
    Object apply(Object first, Object second, Object third);
}
