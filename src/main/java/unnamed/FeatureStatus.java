package unnamed;

/**
 * Availability status of one handoff feature, as collected by HandoffStatusConsumer.
 */
public interface FeatureStatus {
    boolean isAvailable();

    /** The handoff feature this status is for. */
    AutoconnectFeatureType getFeatureType();
}
