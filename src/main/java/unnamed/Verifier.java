package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of ProviderSettings' enum field 3, whose enum numbers appear nowhere in the tree, so every
 * number the wire gives is kept.
 */
final class Verifier extends AnyNumberVerifier {
    static final EnumVerifier DEFAULT_INSTANCE = new Verifier();

    public Verifier() {}
}
