package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of {@link ProgressUpdate}'s enum field 6 (field g). The enum's numbers appear nowhere in the
 * tree, so every number the wire gives is kept.
 */
final class LayoutEnum extends AnyNumberVerifier {
    static final EnumVerifier VERIFIER = new LayoutEnum();

    private LayoutEnum() {}
}
