package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineConfigProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineConfigProtoBuilder() {
        // OfflineConfigProto's new-builder case returns this; edits start from its default
        // instance.
        super(OfflineConfigProto.DEFAULT_INSTANCE);
    }
}
