/*
 * Tells the protobuf runtime whether an enum number is known: true only when
 * SecondaryEnum.forNumber returns a constant for it.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class SecondaryVerifier implements EnumVerifier {
    static final EnumVerifier VERIFIER = new SecondaryVerifier();

    @Override
    public final boolean isInRange(int number) {
        return SecondaryEnum.forNumber(number) != null;
    }

    public SecondaryVerifier() {}
}
