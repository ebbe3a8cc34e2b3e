package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for LinkMessage; the superclass starts from LinkMessage.DEFAULT_INSTANCE as its template
 * message.
 */
public final class LinkMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LinkMessageBuilder() {
        super(LinkMessage.DEFAULT_INSTANCE);
    }
}
