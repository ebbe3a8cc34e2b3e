package unnamed;

/**
 * Checked exception carrying only a status code, with no message or cause.
 */
public final class StatusCodeException extends Exception {
  public final int statusCode;

  public StatusCodeException(int statusCode) {
    this.statusCode = statusCode;
  }
}
