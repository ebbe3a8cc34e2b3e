package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Platypus executor task timing (PlatypusExecutor's watchdog): samples in ns are bucketed on a
 * two-per-octave log scale in µs; a percentile reports its bucket's upper edge capped by the max;
 * a snapshot clears the window, and an empty window gives none.
 */
public class LatencyHistogramTest {
    @Test
    public void snapshotReportsPercentilesTotalsAndStartsANewWindow() {
        LatencyHistogram hist = new LatencyHistogram(1_000_000_000L);
        assertNull(hist.snapshotAndReset(1_100_000_000L));
        for (int i = 0; i < 9; i++) {
            hist.record(5_000L, 1_000L, 3_000L, 2_000L);
        }
        hist.record(2_000_000L, 4_000L, 100_000L, -5L);

        LatencySnapshot s = hist.snapshotAndReset(1_250_000_000L);
        assertEquals(10, s.sampleCount);
        assertEquals(250, s.elapsedMillis);
        assertEquals(6, s.queueDelayP50); // 5 µs lies in the 4-6 µs bucket
        assertEquals(2000, s.queueDelayP99); // the 2048 µs edge is capped by the 2000 µs max
        assertEquals(2000, s.queueDelayMax);
        assertEquals(100, s.runTimeP99);
        assertEquals(100, s.runTimeMax);
        assertEquals(13, s.lockWaitTotal);
        assertEquals(4, s.lockWaitMax);
        assertEquals(127, s.runTimeTotal);
        assertEquals(18, s.cpuTimeTotal);

        assertNull(hist.snapshotAndReset(1_300_000_000L));
        hist.record(3_000L, 0L, 1_000L, 0L);
        LatencySnapshot next = hist.snapshotAndReset(1_400_000_000L);
        assertEquals(1, next.sampleCount);
        assertEquals(150, next.elapsedMillis);
        assertEquals(3, next.queueDelayP50);
    }

    @Test
    public void stallsPastTheLastBucketAreRecordedAndReportedCapped() {
        LatencyHistogram hist = new LatencyHistogram(0L);
        hist.record(20_000_000_000L, 0L, 20_000_000_000L, 0L); // 20 s, beyond bucket 47's lower edge
        LatencySnapshot s = hist.snapshotAndReset(30_000_000_000L);
        assertEquals(999999, s.queueDelayP50);
        assertEquals(999999, s.queueDelayP99);
        assertEquals(999999, s.runTimeP99);
        assertEquals(9999999, s.queueDelayMax);
        assertEquals(47, LatencyHistogram.bucketIndex(Long.MAX_VALUE));
    }
}
