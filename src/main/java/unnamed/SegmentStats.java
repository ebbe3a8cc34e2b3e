package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The stats part of a watch-time segment (WatchTimeSegment.stats): segment index, whether playback was
 * muted, duration and buffer count.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class SegmentStats extends FieldlessMessage {
    public static final SegmentStats defaultInstance;

    /**
     * Not on the wire: number unknown. Presence bits: 0x1 segmentIndex, 0x2 muted, 0x8 durationMs,
     * 0x20 bufferCount.
     */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public int segmentIndex;
    /** Not on the wire: number unknown. */
    public boolean muted;
    /** Not on the wire: number unknown. */
    public long durationMs;
    /** Not on the wire: number unknown. */
    public int bufferCount;

    static {
        final SegmentStats instance = new SegmentStats();
        registerDefaultInstance(SegmentStats.class, defaultInstance = instance);
    }

    private SegmentStats() {
    }

    @Override
    protected SegmentStats defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SegmentStats newInstance() {
        return new SegmentStats();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new SegmentStatsBuilder();
    }
}
