package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ExtrasMessage, seeded from its shared default instance.
 */
public final class ExtrasMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ExtrasMessageBuilder() {
        super(ExtrasMessage.DEFAULT_INSTANCE);
    }
}
