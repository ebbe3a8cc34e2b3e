package unnamed;

public final class UnpluggedBellFollowEntityDataBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowEntityDataBuilder()
    {
        // Builders start from the shared default entity-data message.
        super(UnpluggedBellFollowEntityData.DEFAULT_INSTANCE);
    }
}
