package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of Offset's enum field 1 (the number ChannelHeaderConverter reads as the action kind).
 * The enum's numbers appear nowhere in the tree, so every number the wire gives is kept.
 */
final class OffsetVerifier extends AnyNumberVerifier {
    static final EnumVerifier instance = new OffsetVerifier();

    private OffsetVerifier() {}
}
