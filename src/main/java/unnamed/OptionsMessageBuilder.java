package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for OptionsMessage, a message with no declared fields, starting from its
 * DEFAULT_INSTANCE.
 */
public final class OptionsMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OptionsMessageBuilder() {
        super(OptionsMessage.DEFAULT_INSTANCE);
    }
}
