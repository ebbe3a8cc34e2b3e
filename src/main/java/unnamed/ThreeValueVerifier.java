/*
 * Protobuf enum verifier that accepts exactly 0, 1 and 2; any other number, negatives included, is
 * out of range.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ThreeValueVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ThreeValueVerifier();

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2;
    }


    public ThreeValueVerifier() {}
}
