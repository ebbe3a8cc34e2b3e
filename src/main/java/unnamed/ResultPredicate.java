package unnamed;

/** A test on a result value. */
public interface ResultPredicate {
    boolean apply(Object value);
}
