/*
 * Lite builder for UnpluggedBellFollowEntityData; it starts from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowEntityDataBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowEntityDataBuilder()
    {
        super(UnpluggedBellFollowEntityData.DEFAULT_INSTANCE);
    }
}
