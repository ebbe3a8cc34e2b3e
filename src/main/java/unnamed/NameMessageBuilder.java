package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for NameMessage; the superclass starts from NameMessage.DEFAULT_INSTANCE as its template
 * message.
 */
public final class NameMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NameMessageBuilder() {
        super(NameMessage.DEFAULT_INSTANCE);
    }
}
