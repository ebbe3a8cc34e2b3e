/*
 * Enum range check that accepts exactly the numbers UnpluggedBellFollowState.forNumber recognizes.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class UnpluggedBellFollowStateVerifier
    implements EnumVerifier
{

    static final EnumVerifier INSTANCE = new UnpluggedBellFollowStateVerifier();

    public UnpluggedBellFollowStateVerifier()
    {
    }

    @Override
    public final boolean isInRange(int i)
    {
        // isInRange(2) is true and isInRange(4) is false.
        return UnpluggedBellFollowState.forNumber(i) != null;
    }

}
