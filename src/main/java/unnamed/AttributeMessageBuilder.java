package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AttributeMessage; all starting state comes from its DEFAULT_INSTANCE.
 */
public final class AttributeMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AttributeMessageBuilder() {
        super(AttributeMessage.DEFAULT_INSTANCE);
    }
}
