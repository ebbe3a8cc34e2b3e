package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from TimeSpan.DEFAULT_INSTANCE.
 */
public final class TimeSpanBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public TimeSpanBuilder() {
        super(TimeSpan.DEFAULT_INSTANCE);
    }
}
