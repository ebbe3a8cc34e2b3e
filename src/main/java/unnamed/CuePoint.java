package unnamed;

import com.google.android.apps.youtube.proto.streaming.CuepointListOuterClass$CuepointContext;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.protobuf.ByteString;

/**
 * One cue point read from a cue point context message, as the ad-break code reads it: its id,
 * event type, start and duration in milliseconds, smearing offset and opaque metadata.
 *
 * <p>Inferred from its callers (CuepointConsumer and the native cue point callback create it from
 * a context; AdBreakSlotController, AdBreakFetchTask and AdBreakFulfillmentFunction read it). The
 * context's one string is the id, its one int the event type, its bytes the metadata and its time
 * range the start and duration (converted to ms by the range's timescale when one is set). The
 * context's cue point time message carries no fields here, so the smearing offset reads -1, which
 * AdBreakSlotController treats as missing (it logs and falls back to 0). No position string is in
 * the context, so {@link #cueContext} is null; callers send "" for null.
 */
public final class CuePoint {
    public final String id;
    public final int event;
    public final long durationMs;
    public final long smearingOffsetMs;
    public final String cueContext;
    public final ByteString metadata;
    private final long startTimeMs;

    public CuePoint(CuepointListOuterClass$CuepointContext context) {
        this.id = context.f;
        this.event = context.e;
        this.metadata = context.g;
        TimeRangeOuterClass$TimeRange range =
                context.d == null ? TimeRangeOuterClass$TimeRange.defaultInstance : context.d;
        this.startTimeMs = toMillis(range.c, range.e);
        this.durationMs = toMillis(range.d, range.e);
        this.smearingOffsetMs = -1;
        this.cueContext = null;
    }

    private static long toMillis(long ticks, int timescale) {
        return timescale > 0 ? ticks * 1000L / timescale : ticks;
    }

    /** Start of the cue point in milliseconds. */
    public final long startMs() {
        return this.startTimeMs;
    }
}
