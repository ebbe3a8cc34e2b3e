package unnamed;

/**
 * A function from five values to one.
 */
public interface FiveValueCombiner {
    Object a(Object first, Object second, Object third, Object fourth, Object fifth);
}
