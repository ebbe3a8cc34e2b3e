/*
 * Collects per-task timings and turns them into a LatencySnapshot proto on demand. record takes
 * queue delay, lock wait, run time and CPU time in nanoseconds, puts queue delay and run time into
 * two 48-bucket log-scale microsecond histograms, and keeps maxima and sums. snapshotAndReset
 * reports the window since startNanos as percentiles, maxima and totals, then clears everything to
 * start a new window. Both methods synchronize on the instance, so a snapshot never splits a
 * sample.
 */
package unnamed;

import j$.time.Duration;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

final class LatencyHistogram {
    /**
     * Counts of run times (third record argument) per bucketIndex, in microseconds; only a p99 is
     * reported from these.
     */
    private final int[] secondBuckets;
    /**
     * Counts of queue delays (first record argument) per bucketIndex, in microseconds; both p50
     * and p99 are reported from these.
     */
    private final int[] firstBuckets;
    private long sampleCount;
    private long maxFirstValue;
    private long maxSecondValue;
    /**
     * secondValueSum totals run times, while maxThirdValue and firstValueSum hold the maximum and
     * total of lock waits, all in nanoseconds.
     */
    private long secondValueSum;
    private long maxThirdValue;
    private long firstValueSum;
    private long cpuTimeSum;
    /**
     * Start of the current window; snapshotAndReset measures elapsed time from here and then moves
     * it to the snapshot time.
     */
    private long startNanos;

    public LatencyHistogram(long j) {
        this.firstBuckets = new int[48];
        this.secondBuckets = new int[48];
        this.startNanos = j;
    }

    // Log-scale bucket index: two buckets per power of two, capped at 47.
    static int bucketIndex(long j) {
        // Values 0 and 1 map to themselves, and negatives clamp to 0. Otherwise the index is twice
        // the top bit position plus the bit just below it: 3 gives 3, 6 gives 5, and 1000 (top bit
        // 9, next bit set) gives 19. From 12,582,912 upward every value lands in 47.
        if (j < 2) {
            return (int) Math.max(0L, j);
        }
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j);
        return Math.min((((63 - numberOfLeadingZeros) << 1) + ((int) ((j >>> (62 - numberOfLeadingZeros)) & 1))) - 0, 47);
    }

    // Upper bound of the bucket holding the given percentile, capped by the recorded maximum (in micros).
    private final int percentile(int[] iArr, int i, long j) {
        long j2 = 0;
        long j3 = this.sampleCount;
        // The target rank is ceil(count × percentile / 100), at least 1. With 10 samples, p99
        // gives (990+99)/100 = 10 and p50 gives 5.
        long j4 = (j3 * i) + 99;
        long j5 = 100;
        long max = Math.max(1L, j4 / j5);
        int i2 = 47;
        int i3 = 0;
        // Scans buckets 0–46 for the first whose running total reaches the rank. If none does, the
        // sample lies in bucket 47 and no bucket bound applies.
        while (true) {
            if (i3 >= 47) {
                break;
            }
            j2 += (long) iArr[i3];
            if (j2 >= max) {
                i2 = i3;
                break;
            }
            i3++;
        }
        long j6 = Long.MAX_VALUE;
        if (i2 < 47) {
            int i4 = i2 + 1;
            // Reports the lowest value of the next bucket, an exclusive upper bound: bucket 19
            // (768–1023 µs) gives 1024. The result is then capped by the recorded maximum,
            // converted from nanoseconds to microseconds, and by 999999.
            j6 = i4 < 2 ? (long) i4 : ((long) (1 << (i4 >> 1))) + ((long) ((i4 & 1) * (1 << ((i4 >> 1) - 1))));
        }
        return (int) Math.min(Math.min(j6, j / 1000), 999999L);
    }

    public final synchronized LatencySnapshot snapshotAndReset(long j) {
        // An empty window returns before the reset, so startNanos is not moved and the next window
        // still counts from the earlier start.
        if (this.sampleCount == 0) {
            return null;
        }
        LatencySnapshotBuilder createBuilder = (LatencySnapshotBuilder) LatencySnapshot.DEFAULT_INSTANCE.createBuilder();
        // Each field is clamped to fit its int slot. Durations are converted from nanoseconds to
        // microseconds by integer division, and elapsed time to milliseconds.
        int min = (int) Math.min(this.sampleCount, 999999L);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).sampleCount = min;
        int min2 = (int) Math.min(Duration.ofNanos(Math.max(0L, j - this.startNanos)).toMillis(), 99999999L);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).elapsedMillis = min2;
        int[] iArr = this.firstBuckets;
        int b = percentile(iArr, 50, this.maxFirstValue);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).queueDelayP50 = b;
        int b2 = percentile(iArr, 99, this.maxFirstValue);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).queueDelayP99 = b2;
        int min3 = (int) Math.min(this.maxFirstValue / 1000, 9999999L);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).queueDelayMax = min3;
        int[] iArr2 = this.secondBuckets;
        int b3 = percentile(iArr2, 99, this.maxSecondValue);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).runTimeP99 = b3;
        int min4 = (int) Math.min(this.maxSecondValue / 1000, 9999999L);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).runTimeMax = min4;
        int min5 = (int) Math.min(this.firstValueSum / 1000, 999999999L);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).lockWaitTotal = min5;
        int min6 = (int) Math.min(this.maxThirdValue / 1000, 9999999L);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).lockWaitMax = min6;
        int min7 = (int) Math.min(this.secondValueSum / 1000, 999999999L);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).runTimeTotal = min7;
        int min8 = (int) Math.min(this.cpuTimeSum / 1000, 999999999L);
        createBuilder.copyOnWrite();
        ((LatencySnapshot) createBuilder.instance).cpuTimeTotal = min8;
        LatencySnapshot snapshot = (LatencySnapshot) createBuilder.build();
        // The reset runs after build and under the same lock as record, so each sample lands in
        // exactly one snapshot.
        this.startNanos = j;
        this.sampleCount = 0;
        Arrays.fill(iArr, 0);
        this.maxFirstValue = 0;
        Arrays.fill(iArr2, 0);
        this.maxSecondValue = 0;
        this.firstValueSum = 0;
        this.maxThirdValue = 0;
        this.secondValueSum = 0;
        this.cpuTimeSum = 0;
        return snapshot;
    }

    final synchronized void record(long j, long j2, long j3, long j4) {
        // Negative inputs, for example from clock readings taken out of order, are clamped to zero
        // before bucketing and summing.
        long max = Math.max(0L, j);
        long max2 = Math.max(0L, j2);
        long max3 = Math.max(0L, j3);
        this.sampleCount++;
        long max4 = Math.max(0L, j4);
        int a = bucketIndex(TimeUnit.NANOSECONDS.toMicros(max));
        int[] iArr = this.firstBuckets;
        iArr[a] = iArr[a] + 1;
        this.maxFirstValue = Math.max(this.maxFirstValue, max);
        int a2 = bucketIndex(TimeUnit.NANOSECONDS.toMicros(max3));
        int[] iArr2 = this.secondBuckets;
        iArr2[a2] = iArr2[a2] + 1;
        this.maxSecondValue = Math.max(this.maxSecondValue, max3);
        this.firstValueSum = max2 + this.firstValueSum;
        this.maxThirdValue = Math.max(this.maxThirdValue, max2);
        this.secondValueSum = this.secondValueSum + max3;
        this.cpuTimeSum += max4;
    }
}
