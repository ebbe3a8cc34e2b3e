package unnamed;

/**
 * The cause held by Failure.CANCELLATION_FAILURE. No stack trace is captured.
 */
final class CancellationCause extends Throwable {
  CancellationCause() {
    super("Failure occurred while trying to finish a future.");
  }

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return this;
  }
}
