package unnamed;

/**
 * Passes only present values, so empty store reads are dropped.
 */
public final class PresentValuePredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return ((OptionalValue) obj).isPresent();
    }
}
