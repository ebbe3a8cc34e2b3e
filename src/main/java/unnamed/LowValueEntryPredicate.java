/*
 * Keeps map entries whose Integer value is below 60; SpeakingParticipantsPoller uses it to filter
 * audio levels before sorting them.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.Map;
import java.util.function.Predicate;

public final class LowValueEntryPredicate implements Predicate {
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object o) {
        // The bound is strict, so 59 passes and 60 fails; a null value throws NullPointerException
        // on unboxing.
        boolean lowVolume = ((Integer) ((Map.Entry) o).getValue()).intValue() < 60;
        return lowVolume;
    }
}
