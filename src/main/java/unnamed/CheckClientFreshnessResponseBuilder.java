package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from CheckClientFreshnessResponse.DEFAULT_INSTANCE.
 */
public final class CheckClientFreshnessResponseBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public CheckClientFreshnessResponseBuilder() {
        super(CheckClientFreshnessResponse.DEFAULT_INSTANCE);
    }

    /** Sets the payload and its presence bit 4; a null payload throws. */
    public CheckClientFreshnessResponseBuilder setPayload(ContinuationPayload builtPayload) {
        copyOnWrite();
        CheckClientFreshnessResponse responseInstance = (CheckClientFreshnessResponse) instance;
        builtPayload.getClass();
        responseInstance.payload = builtPayload;
        // Setting bit 4 is what lets getValue find the new payload.
        responseInstance.bitField0 |= 4;
        return this;
    }
}
