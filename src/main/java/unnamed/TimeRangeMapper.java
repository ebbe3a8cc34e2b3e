/*
 * Maps a MediaSegment to its time range converted through FormatUtil.scaleToMicros from the
 * range's c and e fields.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

public final class TimeRangeMapper implements MappingFunction {
    @Override
    public final Object apply(Object obj) {
        TimeRangeOuterClass$TimeRange timeRange = ((MediaSegment) obj).timeRange;
        return FormatUtil.scaleToMicros(timeRange.c, timeRange.e);
    }
}
