/*
 * Enum verifier in EventInfo's message info; it accepts exactly 0 through 28, the inputs
 * ValueMapper3 maps to nonzero.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ValueRangeVerifier implements EnumVerifier {
  static final EnumVerifier INSTANCE = new ValueRangeVerifier();

  @Override
  public final boolean isInRange(int point) {
    return (ValueMapper3.mapIndex(
            point)) != 0;
  }

  public ValueRangeVerifier() {
  }

}
