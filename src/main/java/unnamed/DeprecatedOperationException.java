package unnamed;

/**
 * Thrown by a deprecated delayed-event handler method that the handler does not override (see
 * DelayedEventHandler).
 */
public final class DeprecatedOperationException extends UnsupportedOperationException {
  public DeprecatedOperationException() {
    super();
  }
}
