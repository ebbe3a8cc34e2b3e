/*
 * Turns a cuepoint context message into a TimelineSegment. The constructor reads the nested
 * cuepoint, or its default instance when it is absent, to derive the identifier, kind, start,
 * duration, label and flag. It copies the optional context fields only when their presence bits
 * are set. The context is kept so that getStartMs can work out the start again from whichever time
 * source the message carries.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

public final class CuepointSegment extends TimelineSegment {

    private final CuepointListOuterClass$CuepointContext cuepointContext;

    public CuepointSegment(CuepointListOuterClass$CuepointContext cuepointContext) {
        // Seconds become milliseconds through a long cast that truncates toward zero, so
        // startSeconds 1.5 gives 1500. Without presence bits 32, 128 and 256, contextId is -1 and
        // both payloads are null.
        super(info(cuepointContext).identifier, kindOf(cuepointContext),
                (long) (info(cuepointContext).startSeconds * 1000.0),
                (long) (info(cuepointContext).durationSeconds * 1000.0),
                info(cuepointContext).label, isFlagged(cuepointContext),
                (cuepointContext.presenceBits & 32) != 0 ? cuepointContext.contextId : -1L,
                (cuepointContext.presenceBits & 128) != 0 ? cuepointContext.primaryPayload : null,
                (cuepointContext.presenceBits & 256) != 0 ? cuepointContext.secondaryPayload : null);
        this.cuepointContext = cuepointContext;
    }

    /**
     * Falls back to the shared default instance, so every caller can read cuepoint fields without
     * its own null check.
     */
    private static CuepointInfo info(CuepointListOuterClass$CuepointContext context) {
        CuepointInfo content = context.cuepoint;
        if (content == null) {
            return CuepointInfo.DEFAULT_INSTANCE;
        }
        return content;
    }

    // Maps the cuepoint type code to the segment kind; unmapped types give -1.
    private static int kindOf(CuepointListOuterClass$CuepointContext context) {
        int rawType = CuepointTypes.normalize(info(context).type);
        // A normalized type of 0 is treated as 1. After the subtraction below, that lands in the
        // default branch and yields -1.
        if (rawType == 0) {
            rawType = 1;
        }
        // The switch uses rawType - 1, so normalized types 2, 3 and 4 keep their value, type 6
        // becomes kind 1 and type 7 becomes kind 0.
        switch (rawType - 1) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 5:
                return 1;
            case 6:
                return 0;
            default:
                return -1;
        }
    }

    private static boolean isFlagged(CuepointListOuterClass$CuepointContext context) {
        int rawType = CuepointTypes.normalize(info(context).type);
        // Only normalized type 6 is flagged, the same type that kindOf maps to kind 1.
        return rawType == 6;
    }

    @Override
    public final long getStartMs() {
        CuepointListOuterClass$CuepointContext cc = this.cuepointContext;
        CuepointInfo cuepoint = cc.cuepoint;
        if (cuepoint == null) {
            cuepoint = CuepointInfo.DEFAULT_INSTANCE;
        }
        // -1 is returned when neither time source is present.
        long startMs = -1;
        if ((cc.presenceBits & 8) != 0) {
            TimeRangeOuterClass$TimeRange tr = cc.timeRange;
            if (tr == null) {
                tr = TimeRangeOuterClass$TimeRange.getDefaultInstance();
            }
            // The tick-based range is used only when context bit 8 is set, the timescale is
            // positive (which also prevents division by zero) and cuepoint bit 8 is set. Otherwise
            // timeSeconds is used when cuepoint bit 64 is set.
            if (tr.timescale > 0 && (cuepoint.presenceBits & 8) != 0) {
                tr = cc.timeRange;
                if (tr == null) {
                    tr = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                }
                // Ticks are multiplied before dividing to keep precision. For example, 90000 ticks
                // at timescale 90000 give 1000 ms, and with startSeconds 0.25 the result is 1000 -
                // 250 = 750.
                long m = tr.startTicks * 1000L;
                tr = cc.timeRange;
                if (tr == null) {
                    tr = TimeRangeOuterClass$TimeRange.getDefaultInstance();
                }
                return (m / tr.timescale) - (long) (cuepoint.startSeconds * 1000.0);
            }
        }
        if ((cuepoint.presenceBits & 64) != 0) {
            return (long) (cuepoint.timeSeconds * 1000.0);
        }
        return startMs;
    }
}
