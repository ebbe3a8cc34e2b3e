/*
 * Enum verifier passed in UnpluggedSpoilerModeStateProto's message info; isInRange accepts a
 * number only if it maps to an UnpluggedSpoilerModeState constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class UnpluggedSpoilerModeStateVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new UnpluggedSpoilerModeStateVerifier();

    @Override
    public final boolean isInRange(int number) {
        UnpluggedSpoilerModeState forNumber;

        // Only 0, 1 and 2 are in range; any other number, for example 3 or -1, yields null and so
        // returns false.
        if (number != 0) {
            if (number != 1) {
                forNumber = number != 2 ? null : UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_ON;
            } else {
                forNumber = UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_OFF;
            }
        } else {
            forNumber = UnpluggedSpoilerModeState.UNPLUGGED_SPOILER_MODE_STATE_UNKNOWN;
        }
        return forNumber != null;
    }

    public UnpluggedSpoilerModeStateVerifier() {
    }
}
