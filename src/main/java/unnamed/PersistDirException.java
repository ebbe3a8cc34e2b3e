package unnamed;

/**
 * Thrown when the persist directory of the delayed event store cannot be had.
 */
public final class PersistDirException extends RuntimeException {
  public PersistDirException(String message, Throwable cause) {
    super(message, cause);
  }
}
