package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of {@link ProgressUpdate}'s enum field 2 (field e). The enum's numbers appear nowhere in the
 * tree, so every number the wire gives is kept.
 */
final class StyleEnum extends AnyNumberVerifier {
    static final EnumVerifier VERIFIER = new StyleEnum();

    private StyleEnum() {}
}
