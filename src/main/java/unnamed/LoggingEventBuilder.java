package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from VisualElementProto.DEFAULT_INSTANCE.
 */
public final class LoggingEventBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LoggingEventBuilder() {
        super(VisualElementProto.DEFAULT_INSTANCE);
    }
}
