/*
 * Immutable start position, end position and duration in microseconds, plus a time-keyed value
 * queue, with UNSET as the shared instance whose times are all unset.
 */
package unnamed;

import androidx.media3.common.util.TimedValueQueue;

final class ClockSnapshot {
    /**
     * All three times are Long.MIN_VALUE + 1. Every instance, UNSET included, has its own
     * TimedValueQueue.
     */
    public static final ClockSnapshot UNSET = new ClockSnapshot(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long startPositionUs;
    public final long endPositionUs;

    public final long durationUs;
    public final TimedValueQueue timeline;

    public ClockSnapshot(long startPositionUs, long endPositionUs, long durationUs) {
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        // The final field fixes only the reference; the queue itself can still be filled, so
        // anything added to UNSET's queue is seen by every user of UNSET.
        this.timeline = new TimedValueQueue();
    }
}
