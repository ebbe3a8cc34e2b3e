package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of {@link CommandDocument}'s enum field q. The enum's numbers appear nowhere in the
 * tree, so every number the wire gives is kept.
 */
final class DocumentCategoryVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new DocumentCategoryVerifier();

    private DocumentCategoryVerifier() {}
}
