package unnamed;

/**
 * A failed request's error wrapped as an exception, the form the browse callbacks hand to
 * UnpluggedError; the original error is its cause.
 */
public final class WrappedError extends Exception {
  public WrappedError(Throwable cause) {
    super(cause);
  }
}
