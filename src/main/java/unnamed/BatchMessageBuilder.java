package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for BatchMessage, seeded from its shared default instance.
 */
public final class BatchMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public BatchMessageBuilder() {
        super(BatchMessage.DEFAULT_INSTANCE);
    }
}
