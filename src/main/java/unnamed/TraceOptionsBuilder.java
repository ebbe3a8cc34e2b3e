package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from TraceOptions.DEFAULT_INSTANCE.
 */
public final class TraceOptionsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public TraceOptionsBuilder() {
        super(TraceOptions.DEFAULT_INSTANCE);
    }
}
