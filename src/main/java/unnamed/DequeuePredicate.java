package unnamed;

/**
 * A test on a value.
 */
public interface DequeuePredicate {
    boolean apply(Object value);
}
