/*
 * Accepts Long times at or below the bound node's clampedTimeMillis, read fresh on every test; a
 * null input fails unboxing.
 */
package unnamed;

import java.util.function.Predicate;

public final class MaxTimePredicate implements Predicate {
    public final TimelineNode bound;

    public MaxTimePredicate(TimelineNode bound) {
        this.bound = bound;
    }

    @Override
    public final boolean test(Object input) {
        return ((Long) input) <= this.bound.clampedTimeMillis;
    }
}
