package com.google.android.libraries.youtube.proto;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.FieldlessMessage;
import unnamed.PartialSegmentHolder;

/**
 * An incomplete media segment (SegmentProtoConverter makes one per incomplete segment).
 * Not on the wire: numbers unknown. Its message info lists no fields, so nothing is read from or
 * written to the wire; the fields below are plain Java fields, not in the message info. Presence
 * bits in bitField0_: formatId 1, startOffset 2, sequenceNumber 4, timeRange 8, loadedBytes 16.
 */
public final class PartialSegmentOuterClass$PartialSegment extends FieldlessMessage {
    public static final PartialSegmentOuterClass$PartialSegment DEFAULT_INSTANCE;

    public int bitField0_;
    /** Not on the wire: number unknown. */
    public FormatIdOuterClass$FormatId formatId_;
    /** Not on the wire: number unknown. */
    public long startOffset_;
    /** Not on the wire: number unknown. */
    public long sequenceNumber_;
    /** Not on the wire: number unknown. */
    public TimeRangeOuterClass$TimeRange timeRange_;
    /** Not on the wire: number unknown. */
    public long loadedBytes_;

    static {
        final PartialSegmentOuterClass$PartialSegment defaultInstance = new PartialSegmentOuterClass$PartialSegment();
        registerDefaultInstance(PartialSegmentOuterClass$PartialSegment.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PartialSegmentOuterClass$PartialSegment() {
    }

    @Override
    protected PartialSegmentOuterClass$PartialSegment defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PartialSegmentOuterClass$PartialSegment newInstance() {
        return new PartialSegmentOuterClass$PartialSegment();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new PartialSegmentHolder();
    }
}
