package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class OfflineCardProtoBuilder extends Builder implements MessageLiteOrBuilder
{
    public OfflineCardProtoBuilder() {
        // OfflineCardProto's new-builder case returns this; edits start from an empty card.
        super(OfflineCardProto.DEFAULT_INSTANCE);
    }
}
