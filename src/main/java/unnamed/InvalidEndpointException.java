package unnamed;

/**
 * Thrown by a command handler whose command lacks the endpoint it handles (for example a missing
 * menu endpoint); RecordNotificationInteractionsEndpointCommandResolver catches and logs it.
 */
public class InvalidEndpointException extends ResolutionException {
  private final String message;

  public InvalidEndpointException(String message) {
    this.message = message;
  }

  @Override
  public String getMessage() {
    return message;
  }
}
