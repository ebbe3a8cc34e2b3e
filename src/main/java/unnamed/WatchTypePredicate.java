/*
 * Passes only ScrollToTopEvent values whose source is NavSource.WATCH.
 */
package unnamed;

public final class WatchTypePredicate implements Predicate2
{
    @Override
    public final boolean test(Object event)
    {
        return ((ScrollToTopEvent) event).source == NavSource.WATCH;
    }
}
