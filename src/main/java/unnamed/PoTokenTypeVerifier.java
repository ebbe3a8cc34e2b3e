/*
 * Accepts only the enum numbers 0, 1 and 2; PoTokenRequest2's message info references it for
 * validation.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class PoTokenTypeVerifier implements EnumVerifier {
    static final EnumVerifier VERIFIER = new PoTokenTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return number == 0 || number == 1 || number == 2;
    }

    public PoTokenTypeVerifier() {}
}
