/*
 * Enum verifier, shared through INSTANCE, accepting a value only when EnumValueMapper.mapValue
 * gives nonzero, which holds exactly for 0 through 5.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class RangeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE;

    public RangeVerifier() {
    }

    static {
        INSTANCE = new RangeVerifier();
    }

    @Override
    public final boolean isInRange(int value) {
        return EnumValueMapper.mapValue(value) != 0 ? true : false;
    }
}
