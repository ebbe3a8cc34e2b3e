package unnamed;

/**
 * Adds nothing to the stream observer ObservableObserver; it only narrows the type.
 */
public interface BrowseResponseObserver extends ObservableObserver {
}
