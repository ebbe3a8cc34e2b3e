/*
 * Holds the state of one watch-time segment and converts it into a WatchTimeSegment payload.
 * buildPayload starts from copies of playerTemplate and streamTemplate. It writes some fields
 * always and others only when their values pass a check, then nests the built SegmentStats in the
 * segment. Finally it stores the builder and event type on inherited fields before delegating to
 * LoggingPing. send stamps queuedAt from the scheduler's clock and enqueues the ping.
 */
package unnamed;

import com.google.protobuf.ByteString;

import android.text.TextUtils;

import j$.util.Optional;

final class WatchTimeSegmentPing extends LoggingPing {

    /**
     * Both templates are copied with toBuilder on each build, so fields that buildPayload leaves
     * alone keep the template's values.
     */
    public WatchTimeSegment playerTemplate = WatchTimeSegment.defaultInstance;
    public SegmentStats streamTemplate = SegmentStats.defaultInstance;

    public long startTimeMs;
    public long endTimeMs;

    public int startSegmentIndex;
    public float startVolume;
    public boolean isMuted; // used in stream template
    public int bufferCount;
    public boolean hasEndTime;
    public long endTimeOffset;

    public float endVolume;
    public int seekState;

    /**
     * The value "-" means no session, and buildPayload writes sessionId only when it differs from
     * "-".
     */
    public String sessionId = "-";
    public float playbackSpeed;
    public float pitchSpeed;

    public boolean hasSpeedChange;
    /**
     * When these are present, originalVideoId must hold a String and attestationToken a
     * ByteString, since the setters used in buildPayload cast to those types.
     */
    public Optional originalVideoId;
    public Optional attestationToken;
    public SeekSource seekSource;
    public boolean isSkipped;
    public String clientMessage;

    public WatchTimeSegmentPing(PingContext pingContext, PingClient pingClient) {
        super(null, EventType.WATCH_TIME_SEGMENT, pingContext, pingClient);
        // seekState is written as seekState - 1, so the default of 1 becomes 0 in the payload.
        this.seekState = 1;
        // Speeds default to 1.0, which buildPayload treats as unchanged.
        this.playbackSpeed = 1.0f;
        this.pitchSpeed = 1.0f;
        this.originalVideoId = Optional.empty();
        this.attestationToken = Optional.empty();
        this.seekSource = SeekSource.SEEK_SOURCE_UNKNOWN;
        this.clientMessage = "";
    }

    @Override
    protected final ByteString buildPayload() {
        WatchTimeSegmentBuilder segmentBuilder = (WatchTimeSegmentBuilder) playerTemplate.toBuilder();
        SegmentStatsBuilder statsBuilder = (SegmentStatsBuilder) streamTemplate.toBuilder();
        long startTime = this.startTimeMs;
        // Duration is recorded only when a start time was set; for example, a start of 1000 and an
        // end of 4500 give a durationMs of 3500.
        if (startTime > 0) {
            long duration = this.endTimeMs - startTime;
            statsBuilder.copyOnWrite();
            SegmentStats durationStats = (SegmentStats) statsBuilder.instance;
            durationStats.bitField0 |= 8;
            durationStats.durationMs = duration;
        }
        // segmentIndex, startVolume, endVolume and seekState are written unconditionally, even
        // when they are zero.
        int segmentIndex = this.startSegmentIndex;
        statsBuilder.copyOnWrite();
        SegmentStats indexStats = (SegmentStats) statsBuilder.instance;
        indexStats.bitField0 |= 1;
        indexStats.segmentIndex = segmentIndex;
        float startValue = this.startVolume;
        segmentBuilder.copyOnWrite();
        WatchTimeSegment startSegment = (WatchTimeSegment) segmentBuilder.instance;
        startSegment.bitField0 |= 8;
        startSegment.startVolume = startValue;
        // endVolume is widened to double, while startVolume is stored as a float.
        double endValue = (double) this.endVolume;
        segmentBuilder.copyOnWrite();
        WatchTimeSegment endSegment = (WatchTimeSegment) segmentBuilder.instance;
        endSegment.bitField0 |= 16;
        endSegment.endVolume = endValue;
        int seek = this.seekState;
        segmentBuilder.copyOnWrite();
        WatchTimeSegment seekSegment = (WatchTimeSegment) segmentBuilder.instance;
        seekSegment.seekState = seek - 1;
        seekSegment.bitField0 |= 256;
        // muted and bufferCount are written only when true or positive; otherwise the template's
        // values remain.
        if (this.isMuted) {
            statsBuilder.copyOnWrite();
            SegmentStats mutedStats = (SegmentStats) statsBuilder.instance;
            mutedStats.bitField0 |= 2;
            mutedStats.muted = true;
        }
        int buffers = this.bufferCount;
        if (buffers > 0) {
            statsBuilder.copyOnWrite();
            SegmentStats bufferStats = (SegmentStats) statsBuilder.instance;
            bufferStats.bitField0 |= 32;
            bufferStats.bufferCount = buffers;
        }
        // The stats are built and attached once all stats writes are done, and the segment holds
        // this built copy.
        SegmentStats stats = (SegmentStats) statsBuilder.build();
        segmentBuilder.copyOnWrite();
        WatchTimeSegment statsSegment = (WatchTimeSegment) segmentBuilder.instance;
        stats.getClass();
        statsSegment.stats = stats;
        statsSegment.bitField0 |= 32;
        // The offset is written only when hasEndTime is set and the offset is positive, and it is
        // multiplied by 1000, so 3 becomes 3000.
        if (this.hasEndTime) {
            long offset = this.endTimeOffset;
            if (offset > 0) {
                segmentBuilder.copyOnWrite();
                WatchTimeSegment offsetSegment = (WatchTimeSegment) segmentBuilder.instance;
                offsetSegment.bitField0 |= 65536;
                offsetSegment.endTimeOffset = offset * 1000;
            }
        }
        // TextUtils.equals treats the "-" sentinel as no session, so the field is left unset.
        if (!TextUtils.equals(this.sessionId, "-")) {
            String session = this.sessionId;
            segmentBuilder.copyOnWrite();
            WatchTimeSegment sessionSegment = (WatchTimeSegment) segmentBuilder.instance;
            session.getClass();
            sessionSegment.bitField0 |= 0x20000;
            sessionSegment.sessionId = session;
        }
        // With hasSpeedChange set, both speeds are written together unless both equal 1.0, so a
        // speed of 1.0 with a pitch of 1.25 writes both. Without it, only playbackSpeed is
        // written, and only when it is not 1.0.
        if (this.hasSpeedChange) {
            if (!(Float.compare(this.playbackSpeed, 1.0f) == 0 && Float.compare(this.pitchSpeed, 1.0f) == 0)) {
                float speed = this.playbackSpeed;
                segmentBuilder.copyOnWrite();
                WatchTimeSegment speedSegment = (WatchTimeSegment) segmentBuilder.instance;
                speedSegment.bitField0 |= 512;
                speedSegment.playbackSpeed = speed;
                float pitch = this.pitchSpeed;
                segmentBuilder.copyOnWrite();
                WatchTimeSegment pitchSegment = (WatchTimeSegment) segmentBuilder.instance;
                pitchSegment.bitField0 |= 0x10000000;
                pitchSegment.pitchSpeed = pitch;
            }
        } else if (this.playbackSpeed != 1.0f) {
            float speed = this.playbackSpeed;
            segmentBuilder.copyOnWrite();
            WatchTimeSegment speedSegment = (WatchTimeSegment) segmentBuilder.instance;
            speedSegment.bitField0 |= 512;
            speedSegment.playbackSpeed = speed;
        }
        // Both setters mutate segmentBuilder in place, so their writes end up in the same payload.
        StringFieldSetter videoIdSetter = new StringFieldSetter(segmentBuilder);
        if (this.originalVideoId.isPresent()) {
            videoIdSetter.accept(this.originalVideoId.get());
        }
        Base64FieldSetter tokenSetter = new Base64FieldSetter(segmentBuilder);
        if (this.attestationToken.isPresent()) {
            tokenSetter.accept(this.attestationToken.get());
        }
        // seekSource is always written as its enum number, including SEEK_SOURCE_UNKNOWN.
        SeekSource seekSource2 = this.seekSource;
        segmentBuilder.copyOnWrite();
        WatchTimeSegment seekSourceSegment = (WatchTimeSegment) segmentBuilder.instance;
        seekSourceSegment.seekSource = seekSource2.number;
        seekSourceSegment.bitField0 |= 0x800000;
        // clientMessage is tracked in bitField1 rather than bitField0, and an empty or null
        // message is skipped.
        if (!TextUtils.isEmpty(this.clientMessage)) {
            String message = this.clientMessage;
            segmentBuilder.copyOnWrite();
            WatchTimeSegment messageSegment = (WatchTimeSegment) segmentBuilder.instance;
            message.getClass();
            messageSegment.bitField1 |= 8;
            messageSegment.clientMessage = message;
        }
        if (this.isSkipped) {
            segmentBuilder.copyOnWrite();
            WatchTimeSegment skippedSegment = (WatchTimeSegment) segmentBuilder.instance;
            skippedSegment.bitField0 |= 0x2000000;
            skippedSegment.skipped = true;
        }
        EventType eventType = EventType.WATCH_TIME_SEGMENT;
        // The builder and event type are stored on inherited fields immediately before delegating
        // to super.buildPayload, whose result is returned.
        this.payloadBuilder = segmentBuilder;
        this.eventType = eventType;
        return super.buildPayload();
    }

    @Override
    public final void send() {
        PingScheduler scheduler = this.environment.scheduler;
        // queuedAt is set before enqueue, so the stamp is already in place when the ping enters
        // the queue.
        this.queuedAt = scheduler.currentTime();
        scheduler.enqueue(this);
    }
}
