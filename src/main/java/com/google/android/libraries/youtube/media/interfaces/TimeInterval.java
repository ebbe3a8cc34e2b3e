package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

import unnamed.TimeRangeBuilder2;

/**
 * A time interval between two {@link Time} points.
 */
public final class TimeInterval implements Comparable {
    private final Time begin;
    private final Time end;

    /** Creates an interval from the ticks and timescales of its two endpoints. */
    private TimeInterval(final long beginTicks, final long beginTimescale,
            final long endTicks, final long endTimescale) {
        Time beginTime = new Time(beginTicks, beginTimescale);
        Time endTime = new Time(endTicks, endTimescale);
        begin = beginTime;
        end = endTime;
    }

    /**
     * Converts this interval to a {@code TimeRange} proto holding the timescale, the begin ticks and,
     * where both the begin point and the duration have a nonzero timescale, the duration ticks in a
     * common timescale.
     */
    public final TimeRangeOuterClass$TimeRange toTimeRange() {
        final TimeRangeBuilder2 result =
                (TimeRangeBuilder2) TimeRangeOuterClass$TimeRange.defaultInstance.createBuilder();
        Time beginTime = begin;
        final long timescale = beginTime.timescale;
        // The duration is end minus begin.
        final Time difference = TimeJniBridge.subtract(end, beginTime, 0);
        // A duration is written only when both the begin and the duration have a nonzero
        // timescale. They are converted to a common timescale, passing 2147483647 as the bound
        // because the proto field is an int.
        if (timescale != 0 && difference.timescale != 0) {
            final TimeInterval common =
                    TimeIntervalJniBridge.convertToCommonTimescale(2147483647L, beginTime, 0, difference, 0);
            final Time convertedBegin = common.begin;
            final Time convertedDifference = common.end;
            // Each field is set together with its presence bit.
            final int commonTimescale = (int) convertedBegin.timescale;
            result.setE(commonTimescale);
            final long startTicks = convertedBegin.ticks;
            result.setC(startTicks);
            final long durationTicks = convertedDifference.ticks;
            result.setD(durationTicks);
        } else if (timescale != 0) {
            // A timescale outside int range, including a negative one, is first converted to
            // 2147483647 so the int cast below keeps its value.
            if (timescale < 0 || timescale > 2147483647L) {
                beginTime = TimeJniBridge.convertTimescale(beginTime, 2147483647L, 0);
            }
            final int beginTimescale = (int) beginTime.timescale;
            result.setE(beginTimescale);
            result.setC(beginTime.ticks);
        }
        // When the begin timescale is zero, no presence bit is set and an empty range is returned.
        return (TimeRangeOuterClass$TimeRange) result.build();
    }

    @Override
    public final int compareTo(final Object other) {
        return TimeIntervalJniBridge.compare(this, (TimeInterval) other);
    }

    @Override
    public final boolean equals(final Object obj) {
        return (obj instanceof TimeInterval) && TimeIntervalJniBridge.equals(this, (TimeInterval) obj);
    }

    @Override
    public final int hashCode() {
        // Orders the two endpoint values before hashing them.
        final double x = begin.toSecondsReduced(), y = end.toSecondsReduced();
        // a takes the larger endpoint and b the smaller, and a NaN always goes to b. This way [1,
        // 2] and [2, 1] hash alike.
        final double a = Double.isNaN(y) || (!Double.isNaN(x) && y < x) ? x : y,
                b = Double.isNaN(y) || (!Double.isNaN(x) && y < x) ? y : x;
        final long A = Double.doubleToLongBits(a), B = Double.doubleToLongBits(b);

        return (int) (A ^ (A >>> 32)) * 37 + (int) (B ^ (B >>> 32)) * 629;
    }

    @Override
    public final String toString() {
        final Time x = begin, y = end;
        return "[ " + x + " , " + y + " ]";
    }
}
