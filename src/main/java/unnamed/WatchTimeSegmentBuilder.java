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
}
