package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of the settings category enum field. That enum's numbers appear nowhere in the tree, so
 * every number the wire gives is kept.
 */
final class MobileTypeVerifier implements EnumVerifier {
    static final EnumVerifier VERIFIER = new MobileTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }

    public MobileTypeVerifier() {}
}
