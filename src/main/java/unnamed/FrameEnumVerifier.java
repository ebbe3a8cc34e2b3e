package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of Frame's enum field d, whose enum numbers appear nowhere in the tree, so every number
 * the wire gives is kept.
 */
final class FrameEnumVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new FrameEnumVerifier();

    private FrameEnumVerifier() {}
}
