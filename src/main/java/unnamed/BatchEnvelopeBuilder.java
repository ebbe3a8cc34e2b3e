/*
 * Protobuf-lite builder that starts from BatchEnvelope's default instance, which BatchEnvelope's
 * dynamicMethod returns on a builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BatchEnvelopeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BatchEnvelopeBuilder() {
        super(BatchEnvelope.DEFAULT_INSTANCE);
    }
}
