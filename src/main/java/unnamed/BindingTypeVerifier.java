package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of PoTokenRequest2's binding-type field 2 (PoTokenFactory stores the binding type minus one).
 * The enum's numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class BindingTypeVerifier implements EnumVerifier {
    static final EnumVerifier VERIFIER = new BindingTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }

    private BindingTypeVerifier() {}
}
