package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of ToggleCommand's overlay style enum field, whose enum numbers appear nowhere in the
 * tree, so every number the wire gives is kept.
 */
final class OverlayStyleVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new OverlayStyleVerifier();

    private OverlayStyleVerifier() {}
}
