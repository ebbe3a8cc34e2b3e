package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the enum in field 1 of {@link ScoreMessage}. The enum's numbers appear nowhere in
 * the tree, so every number the wire gives is kept.
 */
final class ScoreTypeVerifier extends AnyNumberVerifier {
    static final EnumVerifier ENUM_TYPE = new ScoreTypeVerifier();

    private ScoreTypeVerifier() {
    }
}
