package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class UnpluggedBellFollowScheduleBuilder extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder
{

    public UnpluggedBellFollowScheduleBuilder()
    {
        // Builders start from the shared default schedule message.
        super(UnpluggedBellFollowSchedule.DEFAULT_INSTANCE);
    }
}
