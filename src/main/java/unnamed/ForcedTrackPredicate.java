/*
 * Passes a TrackOption only when its enabled flag is true.
 */
package unnamed;

import java.util.function.Predicate;

public final class ForcedTrackPredicate implements Predicate {
    @Override
    public boolean test(Object trackOption) {
        return ((TrackOption) trackOption).enabled;
    }
}
