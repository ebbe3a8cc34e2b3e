/*
 * Feeds samples into a RequestStatsRecorder and reads its histograms back from the stats builder
 * by size and by bucket. Judging by the histograms they fill, the four arguments of recordSample
 * are a count, a duration in seconds, a byte size and a percent; a first argument of 0 or 1 routes
 * the sample to the single-sample bytes and percent histograms instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Request statistics histograms: each value lands in the first bucket whose inclusive bound holds
 * it (or the overflow bucket past the last), lists grow only up to the bucket used, and single
 * samples fill their own bytes and percent histograms only.
 */
public class RequestStatsRecorderTest {
    @Test
    public void multiSampleValuesLandInTheirBuckets() {
        RequestStatsRecorder recorder = new RequestStatsRecorder(0);
        // 12 lands in count bucket 7, 45 in seconds bucket 6, 3000 in bytes bucket 3 and 100 in
        // percent bucket 17.
        recorder.recordSample(12, 45, 3000, 100);
        StatsMessageBuilder s = recorder.stats;
        // The size is one past the bucket used, with the buckets below it present as zeros.
        assertEquals(8, s.getCountHistogramCount());
        assertEquals(1, s.getCountHistogram(7));
        assertEquals(0, s.getCountHistogram(0));
        assertEquals(7, s.getSecondsHistogramCount());
        assertEquals(1, s.getSecondsHistogram(6));
        assertEquals(4, s.getBytesHistogramCount());
        assertEquals(1, s.getBytesHistogram(3));
        assertEquals(18, s.getPercentHistogramCount());
        assertEquals(1, s.getPercentHistogram(17));
        assertEquals(0, s.getSingleBytesHistogramCount());
        assertEquals(0, s.getSinglePercentHistogramCount());
    }

    @Test
    public void boundsAreInclusiveAndLargerValuesOverflow() {
        RequestStatsRecorder recorder = new RequestStatsRecorder(0);
        // Each value sits exactly on a top bound; the next call passes each by one and moves it
        // one bucket up, except percent, where 101 lands in bucket 18 both times.
        recorder.recordSample(100, 864000, 0x800000, 101);
        recorder.recordSample(150, 864001, 0x800001, 101);
        StatsMessageBuilder s = recorder.stats;
        assertEquals(1, s.getCountHistogram(10));
        assertEquals(1, s.getCountHistogram(11));
        assertEquals(1, s.getSecondsHistogram(18));
        assertEquals(1, s.getSecondsHistogram(19));
        assertEquals(1, s.getBytesHistogram(14));
        assertEquals(1, s.getBytesHistogram(15));
        assertEquals(2, s.getPercentHistogram(18));
    }

    @Test
    public void singleSamplesFillOnlyTheirOwnHistograms() {
        RequestStatsRecorder recorder = new RequestStatsRecorder(0);
        // The seconds value 999 is not recorded; -5 bytes falls in bucket 0 and 1024 in bucket 1,
        // and percent 3 goes to bucket 3 both times.
        recorder.recordSample(1, 999, -5, 3);
        recorder.recordSample(0, 999, 1024, 3);
        StatsMessageBuilder s = recorder.stats;
        assertEquals(2, s.getSingleBytesHistogramCount());
        assertEquals(1, s.getSingleBytesHistogram(0));
        assertEquals(1, s.getSingleBytesHistogram(1));
        assertEquals(4, s.getSinglePercentHistogramCount());
        assertEquals(2, s.getSinglePercentHistogram(3));
        assertEquals(0, s.getCountHistogramCount());
        assertEquals(0, s.getSecondsHistogramCount());
        assertEquals(0, s.getBytesHistogramCount());
    }
}
