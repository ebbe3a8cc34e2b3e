package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for SegmentMap that starts from its shared default instance.
 */
public final class SegmentMapBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    public SegmentMapBuilder() {
        super(SegmentMap.DEFAULT_INSTANCE);
    }

}
