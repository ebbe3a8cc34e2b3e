package unnamed;

public final class UnpluggedBellFollowScheduleBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowScheduleBuilder()
    {
        // Builders start from the shared default schedule message.
        super(UnpluggedBellFollowSchedule.DEFAULT_INSTANCE);
    }
}
