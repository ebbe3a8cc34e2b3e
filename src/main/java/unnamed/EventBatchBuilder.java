package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from EventBatch3.DEFAULT_INSTANCE.
 */
public final class EventBatchBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public EventBatchBuilder() {
        super(EventBatch3.DEFAULT_INSTANCE);
    }
}
