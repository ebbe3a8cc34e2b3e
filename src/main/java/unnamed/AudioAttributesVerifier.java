/*
 * Protobuf enum verifier that accepts exactly the numbers 0 through 9, the range that
 * AudioAttributesMapper maps to a nonzero value.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class AudioAttributesVerifier implements EnumVerifier {
    static final EnumVerifier verifier;

    @Override
    public final boolean isInRange(final int n) {
        // For example, 9 maps to 10 and passes, while 10 maps to 0 and is rejected.
        return AudioAttributesMapper.mapValue(n) != 0;
    }

    public AudioAttributesVerifier() {}

    static {
        verifier = new AudioAttributesVerifier();
    }
}
