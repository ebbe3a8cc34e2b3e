package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of PlaybackBufferState's enum field j, whose enum numbers appear nowhere in the tree,
 * so every number the wire gives is kept.
 */
final class BufferStateEnumVerifier extends AnyNumberVerifier {
    static final EnumVerifier instance = new BufferStateEnumVerifier();

    public BufferStateEnumVerifier() {}
}
