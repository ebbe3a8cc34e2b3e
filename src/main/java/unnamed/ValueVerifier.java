package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of {@link LegacyActionCommand}'s enum field l. The enum's numbers appear nowhere in the
 * tree, so every number the wire gives is kept.
 */
final class ValueVerifier extends AnyNumberVerifier {
    static final EnumVerifier VERIFIER = new ValueVerifier();

    private ValueVerifier() {}
}
