package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ElementsLogging.DEFAULT_INSTANCE.
 */
public final class ElementsLoggingBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ElementsLoggingBuilder() {
        super(ElementsLogging.DEFAULT_INSTANCE);
    }
}
