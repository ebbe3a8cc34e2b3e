package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field whose enum numbers appear nowhere in the tree, so every number the
 * wire gives is kept.
 */
final class RevisionVerifier extends AnyNumberVerifier {
    static final EnumVerifier defaultInstance = new RevisionVerifier();

    public RevisionVerifier() {}
}
