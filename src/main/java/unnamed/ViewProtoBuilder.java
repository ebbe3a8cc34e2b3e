package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ViewProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    /**
     * Builder that starts from ViewProto's default instance.
     */
    public ViewProtoBuilder() {
        super(ViewProto.DEFAULT_INSTANCE);
    }
}
