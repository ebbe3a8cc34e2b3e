package unnamed;

/**
 * Combines four latest values into one.
 */
public interface bvly {
    Object a(Object first, Object second, Object third, Object fourth);
}
