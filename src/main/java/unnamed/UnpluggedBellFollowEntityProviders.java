/*
 * Holds one shared UnpluggedBellFollowEntityProvider instance.
 */
package unnamed;

public final class UnpluggedBellFollowEntityProviders
{

    public static final UnpluggedBellFollowEntityProvider PROVIDER = new UnpluggedBellFollowEntityProvider();

}
