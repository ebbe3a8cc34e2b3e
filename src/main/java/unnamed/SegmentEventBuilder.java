package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SegmentEvent2.DEFAULT_INSTANCE.
 */
public final class SegmentEventBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public SegmentEventBuilder() {
        super(SegmentEvent2.DEFAULT_INSTANCE);
    }
}
