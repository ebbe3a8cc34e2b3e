package unnamed;

/**
 * Combines five values into one.
 */
public interface FiveArgFunction {
    Object combine(Object first, Object second, Object third, Object fourth, Object fifth);
}
