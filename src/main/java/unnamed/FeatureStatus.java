package unnamed;

/**
 * Availability status of one handoff feature, as collected by HandoffStatusConsumer.
 */
public interface FeatureStatus {
    boolean isAvailable();
}
