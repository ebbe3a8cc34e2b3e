package unnamed;

/**
 * A function from three values to one.
 */
public interface ThreeValueCombiner {
    Object a(Object first, Object second, Object third);
}
