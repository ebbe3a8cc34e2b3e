package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for AdRendererProto that starts from that message's default instance.
 */
public final class AdRendererProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AdRendererProtoBuilder() {
        super(AdRendererProto.DEFAULT_INSTANCE);
    }
}
