package unnamed;

public final class UnpluggedBellFollowBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowBuilder()
    {
        // Takes Config2's default instance as its starting message.
        super(Config2.defaultInstance);
    }
}
