package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of PlaybackState5's enum field 2 (PlaybackState5 is extension 335953221).
 * The enum's numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class MediaTypeVerifier extends AnyNumberVerifier {
    static final EnumVerifier INSTANCE = new MediaTypeVerifier();

    private MediaTypeVerifier() {}
}
