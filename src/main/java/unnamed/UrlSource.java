package unnamed;

/**
 * A request that can be sent again after a retryable failure. WatchNextRequest implements it:
 * markRetry lowers its priority for the retry.
 */
public interface UrlSource {
    void markRetry();
}
