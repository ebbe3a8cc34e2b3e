package unnamed;

/**
 * Creates a {@link TrackerWrapper} for a {@link TrackerRegistry}.
 */
@Deprecated
public interface TrackerFactory {
  /**
   * Returns a wrapper whose tracker is bound to the given registry.
   */
  TrackerWrapper create(TrackerRegistry trackerRegistry);
}
