package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier for the lens-type enum of LensInfo's lens-type list (read through LensTypeConverter).
 * The enum's numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class LensTypeVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new LensTypeVerifier();

    private LensTypeVerifier() {}
}
