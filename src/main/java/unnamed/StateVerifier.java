/*
 * Enum verifier accepting exactly 0, 1 and 2; DeviceInfo2 and DeviceStatus each use it for one
 * field.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

public final class StateVerifier implements EnumVerifier {
    public StateVerifier() {
    }

    public static final EnumVerifier INSTANCE = new StateVerifier();

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
