package unnamed;

import java.io.IOException;

/** IO exception carrying a retry delay. */
public final class RetryAfterException extends IOException {

  /**
   * The delay before a retry, in milliseconds, as given by the thrower.
   */
  public final long retryAfterMillis;

  public RetryAfterException(long retryAfterMillis) {
    this.retryAfterMillis = retryAfterMillis;
  }
}
