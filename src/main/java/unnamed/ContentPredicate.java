package unnamed;

/**
 * Passes only load results that report success; anything not a LoadResult throws
 * ClassCastException.
 */
public final class ContentPredicate implements Predicate2 {
    @Override
    public final boolean test(Object response) {
        return ((LoadResult) response).isSuccess();
    }
}
