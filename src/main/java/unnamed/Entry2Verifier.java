package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field whose enum numbers appear nowhere in the tree, so every number the
 * wire gives is kept.
 */
final class Entry2Verifier extends AnyNumberVerifier {
    static final EnumVerifier VERIFIER = new Entry2Verifier();

    public Entry2Verifier() {}
}
