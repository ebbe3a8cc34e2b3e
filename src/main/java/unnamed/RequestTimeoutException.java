package unnamed;

/**
 * A network request that timed out; retryable, like every RetryableError.
 */
public class RequestTimeoutException extends RetryableError {
  public RequestTimeoutException() {
  }
}
