package unnamed;

public final class UnpluggedBellFollowRequestBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowRequestBuilder()
    {
        // Builders start from the shared default request message.
        super(UnpluggedBellFollowRequest.DEFAULT_INSTANCE);
    }
}
