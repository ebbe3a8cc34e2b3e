package unnamed;

/**
 * Takes two values and returns nothing.
 */
public interface bvls {
    void a(Object first, Object second);
}
