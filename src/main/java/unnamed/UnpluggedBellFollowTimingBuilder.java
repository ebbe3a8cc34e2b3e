/*
 * Lite builder for UnpluggedBellFollowTiming; it starts from that message's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowTimingBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowTimingBuilder()
    {
        super(UnpluggedBellFollowTiming.DEFAULT_INSTANCE);
    }
}
