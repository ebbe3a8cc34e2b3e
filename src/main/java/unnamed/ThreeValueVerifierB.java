/*
 * Protobuf enum verifier with one shared instance; isInRange is true only for 0, 1 or 2, so 3 or
 * -1 fail.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class ThreeValueVerifierB implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ThreeValueVerifierB();

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2;
    }


    public ThreeValueVerifierB() {}
}
