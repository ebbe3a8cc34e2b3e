/*
 * Lite builder for UnpluggedBellFollowEntityHeader; it starts from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowEntityHeaderBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowEntityHeaderBuilder()
    {
        super(UnpluggedBellFollowEntityHeader.DEFAULT_INSTANCE);
    }
}
