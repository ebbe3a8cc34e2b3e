/*
 * Enum verifier, shared through INSTANCE, that accepts only the values 0 and 1 and rejects every
 * other number.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class BinaryEnumVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE;

    public BinaryEnumVerifier() {
    }

    static {
        INSTANCE = new BinaryEnumVerifier();
    }

    @Override
    public final boolean isInRange(int value) {
        return value == 0 || value == 1;
    }
}
