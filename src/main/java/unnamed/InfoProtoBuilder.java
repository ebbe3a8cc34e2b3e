package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class InfoProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    public InfoProtoBuilder() {
        // Builder that starts from InfoProto's default instance.
        super(InfoProto.DEFAULT_INSTANCE);
    }
}
