package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SpoilerTimeRange.DEFAULT_INSTANCE.
 */
public final class SpoilerTimeRangeBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SpoilerTimeRangeBuilder() {
        super(SpoilerTimeRange.DEFAULT_INSTANCE);
    }
}
