/*
 * Lite builder for UnpluggedBellFollowEntityIds; it starts from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowEntityIdsBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowEntityIdsBuilder()
    {
        super(UnpluggedBellFollowEntityIds.DEFAULT_INSTANCE);
    }
}
