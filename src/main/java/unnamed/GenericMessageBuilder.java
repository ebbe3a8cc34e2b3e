package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for GenericMessage, seeded from its shared default instance.
 */
public final class GenericMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public GenericMessageBuilder() {
        super(GenericMessage.DEFAULT_INSTANCE);
    }
}
