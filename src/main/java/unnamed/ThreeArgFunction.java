package unnamed;

/**
 * A function of three values.
 */
public interface ThreeArgFunction {
    Object apply(Object first, Object second, Object third);
}
