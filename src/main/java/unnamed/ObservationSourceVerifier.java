package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Verifier of the repeated network-quality observation source field: accepts the numbers that
 * name a NetworkQualityObservationSource (0 to 9).
 */
final class ObservationSourceVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ObservationSourceVerifier();

    @Override
    public final boolean isInRange(int number) {
        for (NetworkQualityObservationSource source : NetworkQualityObservationSource.values()) {
            if (source.value == number) {
                return true;
            }
        }
        return false;
    }

    public ObservationSourceVerifier() {}
}
