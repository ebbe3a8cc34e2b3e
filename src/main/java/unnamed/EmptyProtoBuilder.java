package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    public EmptyProtoBuilder() {
        // Builder that starts from EmptyProto's default instance.
        super(EmptyProto.DEFAULT_INSTANCE);
    }
}
