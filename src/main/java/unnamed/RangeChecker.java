/*
 * Accepts enum numbers only when EnumMapper maps them to nonzero, so 0 through 17 pass.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class RangeChecker implements EnumVerifier {
    static final EnumVerifier instance = new RangeChecker();

    @Override
    public final boolean isInRange(int number) {
      return EnumMapper.mapValue(number) != 0;
    }

    public RangeChecker() {
    }
}
