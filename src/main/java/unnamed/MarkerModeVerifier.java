/*
 * MarkerMessage's field table uses this enum check: a number is accepted only when
 * OfflineModeType.forNumber returns a constant.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

final class MarkerModeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new MarkerModeVerifier();

    public MarkerModeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return OfflineModeType.forNumber(i) != null;
    }
}
