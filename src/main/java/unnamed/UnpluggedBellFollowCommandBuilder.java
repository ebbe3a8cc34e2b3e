package unnamed;

public final class UnpluggedBellFollowCommandBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowCommandBuilder()
    {
        // Builders start from the shared default command message.
        super(UnpluggedBellFollowCommand.DEFAULT_INSTANCE);
    }
}
