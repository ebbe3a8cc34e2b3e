package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from TimeSpan.DEFAULT_INSTANCE.
 */
public final class TimeSpanBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public TimeSpanBuilder() {
        super(TimeSpan.DEFAULT_INSTANCE);
    }
}
