package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineVideoProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineVideoProtoBuilder() {
        // OfflineVideoProto's new-builder case returns this; edits start from its default
        // instance.
        super(OfflineVideoProto.DEFAULT_INSTANCE);
    }
}
