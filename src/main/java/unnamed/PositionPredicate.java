/*
 * Tests whether a fixed microsecond position lies inside a cue range by converting the range's
 * millisecond endpoints to microseconds, with both ends inclusive: for a 1000–2000 ms range,
 * 1,000,000 and 2,000,000 µs both match.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

public final class PositionPredicate implements Predicate {
    public final long timeMicros;

    public PositionPredicate(long timeMicros) {
        this.timeMicros = timeMicros;
    }

    @Override
    public final boolean test(Object obj) {
        EndpointCueRange cueRange = (AdBreakSegment) obj;
        CueEndpoint entry = cueRange.entryEndpoint;
        long toMicros = TimeUnit.MILLISECONDS.toMicros(entry.timeMs);
        long j = this.timeMicros;
        // Inside the range when the position lies between entry and exit
        return j >= toMicros && j <= TimeUnit.MILLISECONDS.toMicros(cueRange.exitEndpoint.timeMs);
    }
}
