/*
 * Fills a RefundFlowPayload through setters that return the builder, so calls chain; each setter
 * writes the field on the builder's own copy and raises that field's flag in bitField0.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RefundFlowPayload that starts from that message's default instance.
 */
public final class RefundFlowPayloadBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public RefundFlowPayloadBuilder() {
        super(RefundFlowPayload.DEFAULT_INSTANCE);
    }

    public final RefundFlowPayloadBuilder setToken(ByteString token) {
        // copyOnWrite must run first so the write lands on the builder's own copy and never on the
        // shared default instance.
        copyOnWrite();
        RefundFlowPayload payload = (RefundFlowPayload) instance;
        // No null check is made here, so a null token is stored with its bit still set.
        payload.bitField0 |= 1;
        payload.token = token;
        return this;
    }

    public final RefundFlowPayloadBuilder setType(int type) {
        copyOnWrite();
        RefundFlowPayload payload = (RefundFlowPayload) instance;
        payload.type = type;
        payload.bitField0 |= 4;
        return this;
    }
}
