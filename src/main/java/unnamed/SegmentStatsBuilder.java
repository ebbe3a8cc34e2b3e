package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SegmentStats.defaultInstance.
 */
public final class SegmentStatsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public SegmentStatsBuilder() {
        super(SegmentStats.defaultInstance);
    }
}
