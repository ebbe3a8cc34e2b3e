package unnamed;

/**
 * TrafficException subtype that the retry policy always counts as retryable, whatever its
 * predicate says.
 */
public class RetryableError extends TrafficException {
    public RetryableError() {
    }
}
