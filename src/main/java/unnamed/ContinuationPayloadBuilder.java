package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ContinuationPayload.DEFAULT_INSTANCE.
 */
public final class ContinuationPayloadBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ContinuationPayloadBuilder() {
        super(ContinuationPayload.DEFAULT_INSTANCE);
    }

    /** Puts the continuation in the oneof (case 70339736); a null value throws. */
    public ContinuationPayloadBuilder setContinuation(ContinuationData continuationData) {
        copyOnWrite();
        ContinuationPayload payloadInstance = (ContinuationPayload) instance;
        continuationData.getClass();
        payloadInstance.continuation = continuationData;
        payloadInstance.contentCase = 70339736;
        return this;
    }
}
