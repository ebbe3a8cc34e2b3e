package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from WatchTimeSegment.defaultInstance. Each setter also
 * sets the field's presence bit.
 */
public final class WatchTimeSegmentBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public WatchTimeSegmentBuilder() {
        super(WatchTimeSegment.defaultInstance);
    }

    /** A null value throws before presence bit 0x40000 is set. */
    public WatchTimeSegmentBuilder setOriginalVideoId(String value) {
        copyOnWrite();
        WatchTimeSegment segment = (WatchTimeSegment) instance;
        value.getClass();
        segment.bitField0 |= 0x40000;
        segment.originalVideoId = value;
        return this;
    }

    /** A null value throws before presence bit 0x4000000 is set. */
    public WatchTimeSegmentBuilder setAttestationToken(String value) {
        copyOnWrite();
        WatchTimeSegment segment = (WatchTimeSegment) instance;
        value.getClass();
        segment.bitField0 |= 0x4000000;
        segment.attestationToken = value;
        return this;
    }
}
