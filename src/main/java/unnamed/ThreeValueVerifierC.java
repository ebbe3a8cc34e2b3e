/*
 * Protobuf enum verifier that accepts only 0, 1 and 2; for example, isInRange(3) returns false.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ThreeValueVerifierC implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ThreeValueVerifierC();

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2;
    }


    public ThreeValueVerifierC() {}
}
