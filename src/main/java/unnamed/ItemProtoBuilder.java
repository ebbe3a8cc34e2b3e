package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemProtoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    /**
     * Builder that starts from ItemProto's default instance.
     */
    public ItemProtoBuilder() {
        super(ItemProto.DEFAULT_INSTANCE);
    }
}
