package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field whose enum numbers appear nowhere in the tree, so every number the
 * wire gives is kept.
 */
final class CountVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new CountVerifier();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }

    public CountVerifier() {}
}
