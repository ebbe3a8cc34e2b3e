package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PositionProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    /**
     * Builder that starts from PositionProto's default instance.
     */
    public PositionProtoBuilder() {
        super(PositionProto.DEFAULT_INSTANCE);
    }
}
