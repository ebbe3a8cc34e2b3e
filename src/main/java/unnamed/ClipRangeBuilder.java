package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ClipRange, seeded from its shared default instance.
 */
public final class ClipRangeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ClipRangeBuilder() {
        super(ClipRange.DEFAULT_INSTANCE);
    }
}
