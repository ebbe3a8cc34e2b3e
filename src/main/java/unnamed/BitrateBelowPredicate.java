/*
 * Guava predicate that accepts a track format whose bitrate is strictly lower than the target's;
 * an equal bitrate is rejected.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class BitrateBelowPredicate implements Predicate {
    public final TrackFormatBase target;

    public BitrateBelowPredicate(TrackFormatBase target) {
        this.target = target;
    }

    @Override
    public final boolean apply(Object obj) {
        return ((TrackFormatBase) obj).getBitrate() < target.getBitrate();
    }
}
