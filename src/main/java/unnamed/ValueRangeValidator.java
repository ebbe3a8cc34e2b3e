/*
 * Enum verifier accepting only 0 through 15, the inputs IndexMapper maps to nonzero values;
 * FlagsProto's message info uses INSTANCE.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ValueRangeValidator implements EnumVerifier {

    static final EnumVerifier INSTANCE = new ValueRangeValidator();

    public final boolean isInRange(int value) {
        return IndexMapper.toValidIndex(value) != 0;
    }

    public ValueRangeValidator() {
    }
}
