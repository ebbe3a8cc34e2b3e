package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field whose enum numbers appear nowhere in the tree, so every number the
 * wire gives is kept.
 */
final class Entry2Verifier implements EnumVerifier {
    static final EnumVerifier VERIFIER = new Entry2Verifier();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }

    public Entry2Verifier() {}
}
