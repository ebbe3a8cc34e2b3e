package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from TraceLevels.DEFAULT_INSTANCE.
 */
public final class TraceLevelsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public TraceLevelsBuilder() {
        super(TraceLevels.DEFAULT_INSTANCE);
    }
}
