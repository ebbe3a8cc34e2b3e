package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InfoProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public InfoProtoBuilder() {
        // Builder that starts from InfoProto's default instance.
        super(InfoProto.DEFAULT_INSTANCE);
    }
}
