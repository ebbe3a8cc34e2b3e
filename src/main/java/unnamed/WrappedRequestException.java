/*
 * Checked wrapper that CancellationHandler uses to report an unexpected CancellationException; a
 * null cause throws NullPointerException.
 */
package unnamed;

public final class WrappedRequestException extends Exception {
  public WrappedRequestException(final Throwable cause) {
    super(cause);
    cause.getClass();
  }
}
