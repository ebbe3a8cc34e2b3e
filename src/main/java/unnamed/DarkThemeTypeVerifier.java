package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of the dark-theme type enum field. That enum's numbers appear nowhere in the tree, so
 * every number the wire gives is kept.
 */
final class DarkThemeTypeVerifier implements EnumVerifier {
    static final EnumVerifier VERIFIER = new DarkThemeTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return true;
    }

    public DarkThemeTypeVerifier() {}
}
