package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of the enum field (field 1) of CounterValue, a client error's page system error; its enum
 * numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class PageSystemErrorVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new PageSystemErrorVerifier();

    private PageSystemErrorVerifier() {}
}
