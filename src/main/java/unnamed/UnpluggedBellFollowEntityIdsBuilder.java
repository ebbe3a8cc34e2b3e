package unnamed;

public final class UnpluggedBellFollowEntityIdsBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowEntityIdsBuilder()
    {
        // Builders start from the shared default entity-ids message.
        super(UnpluggedBellFollowEntityIds.DEFAULT_INSTANCE);
    }
}
