package unnamed;

final class UnpluggedBellFollowStateVerifier
    implements bdhx
{

    static final bdhx INSTANCE = new UnpluggedBellFollowStateVerifier();

    public UnpluggedBellFollowStateVerifier()
    {
    }

    @Override
    public final boolean isInRange(int i)
    {
        // True only for 0..3, the numbers forNumber maps.
        return UnpluggedBellFollowState.forNumber(i) != null;
    }

}
