package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for HeartbeatRequestProto that starts from that message's default instance.
 */
public final class HeartbeatRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public HeartbeatRequestBuilder() {
        super(HeartbeatRequestProto.DEFAULT_INSTANCE);
    }
}
