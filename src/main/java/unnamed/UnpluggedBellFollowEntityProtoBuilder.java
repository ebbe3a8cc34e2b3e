package unnamed;

public final class UnpluggedBellFollowEntityProtoBuilder extends bdhk
    implements bdiw
{

    public UnpluggedBellFollowEntityProtoBuilder()
    {
        // Builders start from the shared default entity proto.
        super(UnpluggedBellFollowEntityProto.DEFAULT_INSTANCE);
    }
}
