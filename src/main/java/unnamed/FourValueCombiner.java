package unnamed;

/**
 * Combines four latest values into one.
 */
public interface FourValueCombiner {
    Object a(Object first, Object second, Object third, Object fourth);
}
