package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PriorityPayload, seeded from its shared default instance.
 */
public final class PriorityPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PriorityPayloadBuilder() {
        super(PriorityPayload.DEFAULT_INSTANCE);
    }
}
