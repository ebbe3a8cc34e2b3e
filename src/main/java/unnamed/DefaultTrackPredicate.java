/*
 * Passes a CachedTrack only when its isDefault flag is set; selectVideo uses it to choose a
 * fallback track.
 */
package unnamed;

import java.util.function.Predicate;

public final class DefaultTrackPredicate implements Predicate {
    @Override
    public boolean test(Object track) {
        return ((CachedTrack) track).isDefault;
    }
}
