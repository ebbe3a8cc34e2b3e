package unnamed;

public final class UnpluggedBellFollowTimingBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowTimingBuilder()
    {
        // Builders start from the shared default timing message.
        super(UnpluggedBellFollowTiming.DEFAULT_INSTANCE);
    }
}
