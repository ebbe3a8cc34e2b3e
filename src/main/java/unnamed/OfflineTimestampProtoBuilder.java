package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineTimestampProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineTimestampProtoBuilder() {
        // OfflineTimestampProto's new-builder case returns this; edits start from the default
        // timestamp.
        super(OfflineTimestampProto.DEFAULT_INSTANCE);
    }
}
