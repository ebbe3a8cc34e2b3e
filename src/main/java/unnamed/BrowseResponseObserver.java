package unnamed;

/**
 * Adds nothing to ResponseObserver; it only narrows the type.
 */
public interface BrowseResponseObserver extends ResponseObserver {
}
