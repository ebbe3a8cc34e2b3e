package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ResourceMessage, passing its DEFAULT_INSTANCE to the superclass as the starting
 * message.
 */
public final class ResourceMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResourceMessageBuilder() {
        super(ResourceMessage.DEFAULT_INSTANCE);
    }
}
