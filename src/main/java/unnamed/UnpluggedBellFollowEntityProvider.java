/*
 * Provider whose get returns the shared UnpluggedBellFollowEntityModel codec.
 */
package unnamed;

public final class UnpluggedBellFollowEntityProvider
    implements Provider2
{

    public UnpluggedBellFollowEntityProvider()
    {
    }

    @Override
    public final Object get()
    {
        return UnpluggedBellFollowEntityModel.TYPE;
    }
}
