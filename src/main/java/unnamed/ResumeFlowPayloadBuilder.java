/*
 * Builds a ResumeFlowPayload: each setter calls copyOnWrite so the write lands in this builder's
 * own message, then stores its value and raises that field's presence bit (1 token, 2 type).
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ResumeFlowPayload.DEFAULT_INSTANCE.
 */
public final class ResumeFlowPayloadBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ResumeFlowPayloadBuilder() {
        super(ResumeFlowPayload.DEFAULT_INSTANCE);
    }

    public final ResumeFlowPayloadBuilder setToken(ByteString value) {
        copyOnWrite();
        ResumeFlowPayload proto = (ResumeFlowPayload) instance;
        proto.bitField0 |= 1;
        proto.token = value;
        return this;
    }

    public final ResumeFlowPayloadBuilder setType(int value) {
        copyOnWrite();
        ResumeFlowPayload proto = (ResumeFlowPayload) instance;
        proto.type = value;
        // Setting 0 still raises bit 2, so a stored zero counts as present.
        proto.bitField0 |= 2;
        return this;
    }
}
