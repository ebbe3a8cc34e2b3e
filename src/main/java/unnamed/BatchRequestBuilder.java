/*
 * Protobuf-lite builder that starts from BatchRequest's default instance, which BatchRequest's
 * dynamicMethod returns on a builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BatchRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BatchRequestBuilder() {
        super(BatchRequest.DEFAULT_INSTANCE);
    }
}
