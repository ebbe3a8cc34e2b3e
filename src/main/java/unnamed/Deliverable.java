package unnamed;

/**
 * Marker supertype of CacheTransform; its users need no members of it.
 */
public interface Deliverable {
}
