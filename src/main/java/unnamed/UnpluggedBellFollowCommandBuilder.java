/*
 * Lite builder for UnpluggedBellFollowCommand; it starts from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowCommandBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowCommandBuilder()
    {
        super(UnpluggedBellFollowCommand.DEFAULT_INSTANCE);
    }
}
