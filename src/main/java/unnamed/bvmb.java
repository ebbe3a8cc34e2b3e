package unnamed;

/**
 * A test on a value, as the stream filters take it.
 */
public interface bvmb extends Predicate2 {
    boolean test(Object value);
}
