package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ExtraProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    public ExtraProtoBuilder() {
        // Builder that starts from ExtraProto's default instance.
        super(ExtraProto.DEFAULT_INSTANCE);
    }
}
