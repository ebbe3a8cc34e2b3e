/*
 * Accepts only the enum numbers 0, 1 and 2. StatusMessage2 lists this shared instance beside its
 * enum field, so any other number fails the check.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class StatusCodeVerifier implements EnumVerifier {
    static final EnumVerifier defaultInstance = new StatusCodeVerifier();

    @Override
    public final boolean isInRange(final int number) {
        switch ((number)) {
            case 0:
            case 1:
            case 2:
                return true;
        }
        return false;
    }

    public StatusCodeVerifier() {
    }
}
