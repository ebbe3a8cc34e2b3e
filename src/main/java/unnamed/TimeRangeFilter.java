/*
 * Predicate matching ad cues whose span, from startMs to the cue's timing position, contains a
 * position given in microseconds. and, negate and or delegate to the j$ Predicate defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

public final class TimeRangeFilter implements Predicate {
    public final long positionMicros;

    public TimeRangeFilter(final long positionMicros) {
        super();
        this.positionMicros = positionMicros;
    }

    public final Predicate and(final Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(final Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(final Object o) {
        final AdCueSegment adCue = (AdCueSegment)o;
        // Both bounds are inclusive and converted from milliseconds to microseconds. startMs 2000
        // and position 5000 give 2,000,000–5,000,000, so 5,000,000 matches and 5,000,001 does not.
        return this.positionMicros >= TimeUnit.MILLISECONDS.toMicros(adCue.startMs) && this.positionMicros <= TimeUnit.MILLISECONDS.toMicros(adCue.timing.position);
    }
}
