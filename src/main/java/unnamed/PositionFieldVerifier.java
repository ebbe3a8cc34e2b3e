package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the enum in field 2 of {@link PositionProto}. The enum's numbers appear nowhere in
 * the tree, so every number the wire gives is kept.
 */
final class PositionFieldVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new PositionFieldVerifier();

    private PositionFieldVerifier() {
    }
}
