/*
 * Passes only SyncAnnotationsResult events whose hasError field is true.
 */
package unnamed;

public final class FlagPredicate implements Predicate2
{
    @Override
    public final boolean test(Object event)
    {
        return ((SyncAnnotationsResult) event).hasError;
    }
}
