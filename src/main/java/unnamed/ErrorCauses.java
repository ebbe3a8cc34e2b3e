package unnamed;

/**
 * Looks through a failure's cause chain for the network request error it carries
 * (SettingsLoadErrorConsumer reads its response's status code).
 */
public final class ErrorCauses {
  private ErrorCauses() {
  }

  /** The first RequestError in the cause chain of throwable (itself included), or null when none. */
  public static RequestError findRequestError(Throwable throwable) {
    for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
      if (cause instanceof RequestError) {
        return (RequestError) cause;
      }
      if (cause.getCause() == cause) {
        break;
      }
    }
    return null;
  }
}
