package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ProgressBound, seeded from its shared default instance.
 */
public final class ProgressBoundBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ProgressBoundBuilder() {
        super(ProgressBound.DEFAULT_INSTANCE);
    }
}
