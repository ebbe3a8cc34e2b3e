package unnamed;

/**
 * Adds nothing to the stream observer bvkk; it only narrows the type.
 */
public interface BrowseResponseObserver extends bvkk {
}
