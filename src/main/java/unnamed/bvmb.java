package unnamed;

/**
 * A test on a value, as the stream filters take it.
 */
public interface bvmb {
    boolean test(Object value);
}
