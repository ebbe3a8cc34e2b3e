/*
 * Accepts an enum number only when KnownCodeMapper maps it to nonzero, which means 0 through 11;
 * Screen's schema uses the shared instance.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class KnownCodeVerifier implements EnumVerifier {
    static final EnumVerifier instance = new KnownCodeVerifier();

    public KnownCodeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return KnownCodeMapper.mapKnownCode(i) != 0;
    }
}
