/*
 * Enum range check used in ProviderState's message info; it accepts exactly the indices 0 to 12,
 * those that ProviderTypeMapper maps to a non-zero type.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class RangeValidator2 implements EnumVerifier {
    static final EnumVerifier INSTANCE = new RangeValidator2();

    public RangeValidator2() {}

    @Override
    public final boolean isInRange(int enumIdx_) {
        return ProviderTypeMapper.toProviderType(enumIdx_) != 0;
    }
}
