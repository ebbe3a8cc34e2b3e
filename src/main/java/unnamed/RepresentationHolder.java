/*
 * Holds one representation together with its format, segment index and period start. It works out
 * the range of segment numbers that can currently be fetched. When the index reports an explicit
 * count, the range is firstSegmentNum up to firstSegmentNum + count - 1. Otherwise both ends come
 * from an index time: timeUs minus manifest.a, minus the first period's offsetUs, with each of
 * these scaled by 1000.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class RepresentationHolder {
    public final cse representation;
    public final FormatStreamModel format;
    public final SegmentIndex segmentIndex;
    public final long periodStartUs;
    final dax timeline;

    public RepresentationHolder(long periodStartUs, cse representation, FormatStreamModel format, dax timeline, SegmentIndex segmentIndex) {
        this.periodStartUs = periodStartUs;
        this.representation = representation;
        this.format = format;
        this.timeline = timeline;
        this.segmentIndex = segmentIndex;
    }

    // Millisecond values are converted to microseconds; the unset and end markers pass through unchanged.
    final long getFirstSegmentNum(crr manifest, long timeUs) {
        SegmentIndex manifestBasedIndex = segmentIndex;
        // A count of -1 makes the range depend on timeUs rather than on a fixed count.
        long index = manifestBasedIndex.getExplicitSegmentCount(periodStartUs);
        if (index == -1L) {
            long startTimeUs = manifest.f;
            // If manifest.f is the unset marker, the method falls back to the index's first
            // segment.
            if (startTimeUs != -9223372036854775807L) {
                long durationUs = manifest.a;

                // For example, timeUs 100000000 minus a of 60000 scaled to 60000000 gives
                // 40000000.
                long nowPeriodTimeUs = timeUs - (durationUs != -9223372036854775807L && durationUs != Long.MIN_VALUE ? LongArithmetic.multiply(durationUs, 1000L) : durationUs);

                long oldIndexStartTimeUs = ((PeriodEntry) manifest.l.get(0)).offsetUs;
                // For example, an offsetUs of 10000 is scaled to 10000000, which leaves 30000000.
                long nowIndexTimeUs = nowPeriodTimeUs - (oldIndexStartTimeUs != -9223372036854775807L && oldIndexStartTimeUs != Long.MIN_VALUE ? LongArithmetic.multiply(oldIndexStartTimeUs, 1000L) : oldIndexStartTimeUs);

                if (startTimeUs != -9223372036854775807L) {
                    if (startTimeUs != Long.MIN_VALUE) {
                        startTimeUs = LongArithmetic.multiply(startTimeUs, 1000L);
                    }
                } else {
                    startTimeUs = -9223372036854775807L;
                }

                // For example, f = 20000 becomes 20000000, so the earliest available index time is
                // 10000000.
                long earliestAvailableIndexTimeUs = nowIndexTimeUs - startTimeUs;
                // The max keeps the result no earlier than the first segment the index holds.
                return Math.max(manifestBasedIndex.getFirstSegmentNum(), manifestBasedIndex.getSegmentNumForTime(earliestAvailableIndexTimeUs, periodStartUs));
            }
        }

        return manifestBasedIndex.getFirstSegmentNum();
    }

    final long getLastSegmentNum(crr manifest, long timeUs) {
        SegmentIndex manifestBasedIndex = segmentIndex;

        long segmentCount = manifestBasedIndex.getExplicitSegmentCount(periodStartUs);

        long lastAvailableSegmentNum;
        if (segmentCount == -1L) {
            long durationUs = manifest.a;

            long nowPeriodTimeUs = timeUs - (durationUs != -9223372036854775807L && durationUs != Long.MIN_VALUE ? LongArithmetic.multiply(durationUs, 1000L) : durationUs);
            long oldIndexStartTimeUs = ((PeriodEntry) manifest.l.get(0)).offsetUs;
            long nowIndexTimeUs = nowPeriodTimeUs - (oldIndexStartTimeUs != -9223372036854775807L && oldIndexStartTimeUs != Long.MIN_VALUE ? LongArithmetic.multiply(oldIndexStartTimeUs, 1000L) : oldIndexStartTimeUs);

            // This is the segment number covering the current index time.
            lastAvailableSegmentNum = manifestBasedIndex.getSegmentNumForTime(nowIndexTimeUs, periodStartUs);
        } else {
            lastAvailableSegmentNum = manifestBasedIndex.getFirstSegmentNum() + segmentCount;
        }
        // For example, a first segment of 5 with a count of 10 gives 14. In the time-based case,
        // the result is one below the segment that covers the current time.
        return lastAvailableSegmentNum - 1L;
    }
}
