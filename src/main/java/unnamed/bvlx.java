package unnamed;

/**
 * A function from three values to one.
 */
public interface bvlx {
    Object a(Object first, Object second, Object third);
}
