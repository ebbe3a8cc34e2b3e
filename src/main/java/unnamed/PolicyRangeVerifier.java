/*
 * Enum range check built on PolicyRange.forNumber, which returns 0 for unknown values; 3 maps to 4
 * (accepted), 4 maps to 0 (rejected).
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class PolicyRangeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new PolicyRangeVerifier();

    public PolicyRangeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return PolicyRange.forNumber(i) != 0;
    }
}
