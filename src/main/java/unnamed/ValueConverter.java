package unnamed;

/**
 * Turns a stored number of the repeated observation source field into its
 * NetworkQualityObservationSource.
 */
final class ValueConverter implements bdia {
    public ValueConverter() {
    }

    // Unrecognized numbers fall back to NETWORK_QUALITY_OBSERVATION_SOURCE_UNKNOWN.
    @Override
    public final Object a(int number) {
        for (NetworkQualityObservationSource source : NetworkQualityObservationSource.values()) {
            if (source.value == number) {
                return source;
            }
        }
        return NetworkQualityObservationSource.NETWORK_QUALITY_OBSERVATION_SOURCE_UNKNOWN;
    }
}
