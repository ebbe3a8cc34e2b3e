package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of PoTokenRequest2's binding-type field 2 (PoTokenFactory stores the binding type minus one).
 * The enum's numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class BindingTypeVerifier extends AnyNumberVerifier {
    static final EnumVerifier VERIFIER = new BindingTypeVerifier();

    private BindingTypeVerifier() {}
}
