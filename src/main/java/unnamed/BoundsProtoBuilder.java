package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BoundsProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    /**
     * Builder that starts from BoundsProto's default instance.
     */
    public BoundsProtoBuilder() {
        super(BoundsProto.DEFAULT_INSTANCE);
    }
}
