package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for StreamRequestProto, seeded from its shared default instance.
 */
public final class StreamRequestProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public StreamRequestProtoBuilder() {
        super(StreamRequestProto.defaultInstance);
    }
}
