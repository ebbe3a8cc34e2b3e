package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FlagsProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    /**
     * Builder that starts from FlagsProto's default instance.
     */
    public FlagsProtoBuilder() {
        super(FlagsProto.DEFAULT_INSTANCE);
    }
}
