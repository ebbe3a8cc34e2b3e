package unnamed;

/**
 * Tells whether two values count as the same.
 */
public interface EquivalenceChecker {
    boolean areEquivalent(Object obj, Object obj2);
}
