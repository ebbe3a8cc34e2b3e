package unnamed;

/**
 * The result handed to a WatchNextResultCallback.
 */
public final class WatchNextResult {
}
