/*
 * Follow states with their wire numbers 0 to 3. Lookups by number return null for anything else,
 * which callers map to UNKNOWN or treat as out of range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum UnpluggedBellFollowState
    implements EnumLite
{

    UNPLUGGED_BELL_FOLLOW_STATE_UNKNOWN(0),
    UNPLUGGED_BELL_FOLLOW_STATE_DISABLED(1),
    UNPLUGGED_BELL_FOLLOW_STATE_UNFOLLOWED(2),
    UNPLUGGED_BELL_FOLLOW_STATE_FOLLOWED(3);

    public final int number;

    private UnpluggedBellFollowState(int number)
    {
        this.number = number;
    }

    /**
     * Any number outside 0 to 3, such as 4 or -1, yields null.
     */
    public static UnpluggedBellFollowState forNumber(int i)
    {
        switch (i)
        {
        case 0:
            return UNPLUGGED_BELL_FOLLOW_STATE_UNKNOWN;

        case 1:
            return UNPLUGGED_BELL_FOLLOW_STATE_DISABLED;

        case 2:
            return UNPLUGGED_BELL_FOLLOW_STATE_UNFOLLOWED;

        case 3:
            return UNPLUGGED_BELL_FOLLOW_STATE_FOLLOWED;

        default:
            return null;
        }
    }

    @Override
    public final int getNumber()
    {
        return number;
    }

    @Override
    public final String toString()
    {
        // Prints the wire number, not the constant name; for example, FOLLOWED prints "3".
        return Integer.toString(number);
    }

}
