/*
 * Enum verifier that accepts exactly the values 0, 1, 2 and 3; any other number, including a
 * negative one, is reported out of range through the shared INSTANCE.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class StatusVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new StatusVerifier();

    @Override
    public final boolean isInRange(int value) {
        if (value == 0 || value == 1 || value == 2 || value == 3) {
            return true;
        } else {
            return false;
        }
    }

    public StatusVerifier() {
    }

}
