package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from HandlerDescriptor.DEFAULT_INSTANCE.
 */
public final class HandlerDescriptorBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public HandlerDescriptorBuilder() {
        super(HandlerDescriptor.DEFAULT_INSTANCE);
    }
}
