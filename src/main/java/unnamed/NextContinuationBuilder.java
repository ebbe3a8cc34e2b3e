package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for NextContinuation, seeded from its shared default instance.
 */
public final class NextContinuationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public NextContinuationBuilder() {
        super(NextContinuation.DEFAULT_INSTANCE);
    }
}
