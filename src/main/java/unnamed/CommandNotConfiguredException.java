package unnamed;

/**
 * Thrown when no CommandResolver is configured for a command's field value. Written from its one
 * user, ResolverCommandRouter, which throws it with a message naming the command and catches it to
 * report the command to its ErrorHandler3.
 */
public class CommandNotConfiguredException extends RuntimeException {
  public CommandNotConfiguredException(String message) {
    super(message);
  }
}
