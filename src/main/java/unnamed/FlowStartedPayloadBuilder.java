/*
 * Builds a FlowStartedPayload from its default instance. Each setter calls copyOnWrite, then
 * stores its value and sets a presence bit in bitField0 (1 for token, 2 for type), and returns
 * this so calls can chain.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for FlowStartedPayload that starts from that message's default instance.
 */
public final class FlowStartedPayloadBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public FlowStartedPayloadBuilder() {
        super(FlowStartedPayload.DEFAULT_INSTANCE);
    }

    public final FlowStartedPayloadBuilder setToken(ByteString token) {
        copyOnWrite();
        FlowStartedPayload payload = (FlowStartedPayload) instance;
        // Bit 1 is set even when the given token is ByteString.EMPTY, so an empty token still
        // counts as present.
        payload.bitField0 |= 1;
        payload.token = token;
        return this;
    }

    public final FlowStartedPayloadBuilder setType(int type) {
        copyOnWrite();
        FlowStartedPayload payload = (FlowStartedPayload) instance;
        payload.type = type;
        payload.bitField0 |= 2;
        return this;
    }
}
