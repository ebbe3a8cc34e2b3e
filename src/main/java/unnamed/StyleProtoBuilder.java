package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StyleProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    /**
     * Builder that starts from StyleProto's default instance.
     */
    public StyleProtoBuilder() {
        super(StyleProto.DEFAULT_INSTANCE);
    }
}
