package unnamed;

/**
 * Combines four values into one.
 */
public interface Function4 {
    Object apply(Object first, Object second, Object third, Object fourth);
}
