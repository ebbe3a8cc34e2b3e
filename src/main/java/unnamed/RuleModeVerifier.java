/*
 * Verifier for VersionedRules field b: isInRange(n) holds only for 0 through 8, where
 * RuleModeMapper.mapIndex returns nonzero.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class RuleModeVerifier
        implements EnumVerifier {
    static final EnumVerifier INSTANCE;

    public RuleModeVerifier() {
    }

    static {
        INSTANCE = new RuleModeVerifier();
    }

    @Override
    public final boolean isInRange(int n) {
        return RuleModeMapper.mapIndex(n) != 0;
    }
}
