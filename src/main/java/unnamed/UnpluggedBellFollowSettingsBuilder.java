package unnamed;

public final class UnpluggedBellFollowSettingsBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowSettingsBuilder()
    {
        // Builders start from the shared default list message.
        super(UnpluggedBellFollowSettings.DEFAULT_INSTANCE);
    }
}
