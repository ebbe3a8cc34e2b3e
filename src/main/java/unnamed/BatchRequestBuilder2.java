package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

/**
 * Builder for BatchRequest messages, starting from BatchRequest's shared default instance.
 */
public final class BatchRequestBuilder2 extends Builder
        implements
                MessageLiteOrBuilder {
    public BatchRequestBuilder2() {
        super(BatchRequest.DEFAULT_INSTANCE);
    }
}
