package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The watch-time segment message sent by WatchTimeSegmentPing: volumes, seek state and source, the segment
 * stats, end-time offset, session id, playback and pitch speed, original video id, attestation token,
 * client message and whether the segment was skipped. PlaybackSessionCoreFactory starts its template
 * with lastMediaTime -1.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from
 * or written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class WatchTimeSegment extends FieldlessMessage {
    public static final WatchTimeSegment defaultInstance;

    /**
     * Not on the wire: number unknown. Presence bits: 0x4 lastMediaTime, 0x8 startVolume, 0x10 endVolume,
     * 0x20 stats, 0x100 seekState, 0x200 playbackSpeed, 0x10000 endTimeOffset, 0x20000 sessionId,
     * 0x40000 originalVideoId, 0x800000 seekSource, 0x2000000 skipped, 0x4000000 attestationToken,
     * 0x10000000 pitchSpeed.
     */
    public int bitField0;
    /** Not on the wire: number unknown. Presence bits: 0x8 clientMessage. */
    public int bitField1;
    /** Not on the wire: number unknown. */
    public float lastMediaTime;
    /** Not on the wire: number unknown. */
    public float startVolume;
    /** Not on the wire: number unknown. */
    public double endVolume;
    /** Not on the wire: number unknown. The seek state minus one. */
    public int seekState;
    /** Not on the wire: number unknown. */
    public SegmentStats stats;
    /** Not on the wire: number unknown. */
    public long endTimeOffset;
    /** Not on the wire: number unknown. */
    public String sessionId = "";
    /** Not on the wire: number unknown. */
    public float playbackSpeed;
    /** Not on the wire: number unknown. */
    public float pitchSpeed;
    /** Not on the wire: number unknown. */
    public String originalVideoId = "";
    /** Not on the wire: number unknown. URL-safe Base64 text. */
    public String attestationToken = "";
    /** Not on the wire: number unknown. The SeekSource number. */
    public int seekSource;
    /** Not on the wire: number unknown. */
    public String clientMessage = "";
    /** Not on the wire: number unknown. */
    public boolean skipped;

    static {
        final WatchTimeSegment instance = new WatchTimeSegment();
        registerDefaultInstance(WatchTimeSegment.class, defaultInstance = instance);
    }

    private WatchTimeSegment() {
    }

    @Override
    protected WatchTimeSegment defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected WatchTimeSegment newInstance() {
        return new WatchTimeSegment();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new WatchTimeSegmentBuilder();
    }
}
