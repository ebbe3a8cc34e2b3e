/*
 * Maps a SyncAnnotationsResult to its error field; WatchNextFragment applies it after
 * FlagPredicate.
 */
package unnamed;

public final class ValueExtractor4 implements Scheduler3
{
    @Override
    public final Object apply(Object obj)
    {
        return ((SyncAnnotationsResult) obj).error;
    }
}
