package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PositionProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * Builder that starts from PositionProto's default instance.
     */
    public PositionProtoBuilder() {
        super(PositionProto.DEFAULT_INSTANCE);
    }
}
