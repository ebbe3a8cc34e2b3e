/*
 * Combines ViewCallback3 and LoadTracker into a single type without adding any members.
 */
package unnamed;

public interface ImageLoaderCallbacks extends ViewCallback3, LoadTracker {
}
