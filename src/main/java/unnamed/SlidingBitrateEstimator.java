package unnamed;

import java.util.ArrayDeque;

public final class SlidingBitrateEstimator {
    public final ArrayDeque samples = new ArrayDeque();

    // Bytes per second over the window; 0 until at least 4 samples spanning 5 seconds exist.
    public final double getBitrate() {
        if (this.samples.size() < 4) {
            return 0.0d;
        }
        long j = ((TimedSample) this.samples.getLast()).timeMs - ((TimedSample) this.samples.getFirst()).timeMs;
        long j2 = ((TimedSample) this.samples.getLast()).byteCount - ((TimedSample) this.samples.getFirst()).byteCount;
        if (j < 5000) {
            return 0.0d;
        }
        // Byte counts are differenced, so they must be cumulative. Long division truncates before
        // widening to double. For example, 600000 minus 100000 over 5000 ms gives 100000.
        return j2 * 1000 / j;
    }
}
