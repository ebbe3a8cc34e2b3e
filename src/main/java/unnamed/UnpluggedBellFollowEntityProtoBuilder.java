package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowEntityProtoBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowEntityProtoBuilder()
    {
        // Builders start from the shared default entity proto.
        super(UnpluggedBellFollowEntityProto.DEFAULT_INSTANCE);
    }
}
