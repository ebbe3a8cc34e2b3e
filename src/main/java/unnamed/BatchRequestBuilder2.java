package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for TimedBatchRequest messages, starting from TimedBatchRequest's shared default instance.
 */
public final class BatchRequestBuilder2 extends Builder
        implements
                MessageLiteOrBuilder {
    public BatchRequestBuilder2() {
        super(TimedBatchRequest.DEFAULT_INSTANCE);
    }
}
