package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field whose enum numbers appear nowhere in the tree, so every number the
 * wire gives is kept.
 */
final class ConnTypeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ConnTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }

    public ConnTypeVerifier() {}
}
