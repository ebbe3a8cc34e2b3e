/*
 * Passes a TrackEntry only when its g has a size above zero; getTracksFor chains it after
 * StreamIdPredicate.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonEmptyTracksPredicate implements Predicate {
    @Override
    public boolean test(Object entry) {
        return ((TrackEntry) entry).g.size() > 0;
    }
}
