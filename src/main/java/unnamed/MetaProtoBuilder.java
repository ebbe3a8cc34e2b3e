package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MetaProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    public MetaProtoBuilder() {
        // Builder that starts from MetaProto's default instance.
        super(MetaProto.DEFAULT_INSTANCE);
    }
}
