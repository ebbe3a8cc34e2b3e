package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of AttributeMessage; all starting state comes from its DEFAULT_INSTANCE.
 */
public final class AttributeMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AttributeMessageBuilder() {
        super(AttributeMessage.DEFAULT_INSTANCE);
    }
}
