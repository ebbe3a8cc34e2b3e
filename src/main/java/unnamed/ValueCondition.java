package unnamed;

/**
 * A test on a value; only the member its implementors override.
 */
public interface ValueCondition {
    boolean test(Object obj);
}
