package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of the enum field of CounterValue (the page system error's step); its enum numbers appear
 * nowhere in the tree, so every number the wire gives is kept.
 */
final class PageSystemErrorVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new PageSystemErrorVerifier();

    public PageSystemErrorVerifier() {}
}
