package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of an enum field whose enum numbers appear nowhere in the tree, so every number the
 * wire gives is kept.
 */
final class RecordKindVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new RecordKindVerifier();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }

    public RecordKindVerifier() {}
}
