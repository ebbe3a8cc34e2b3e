package unnamed;

public final class UnpluggedBellFollowEntityHeaderBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowEntityHeaderBuilder()
    {
        // Builders start from the shared default header message.
        super(UnpluggedBellFollowEntityHeader.DEFAULT_INSTANCE);
    }
}
