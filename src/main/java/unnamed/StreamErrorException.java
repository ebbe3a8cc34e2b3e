package unnamed;

/**
 * Unchecked wrapper for an error delivered to a stream's error consumer; the error is the cause.
 */
public final class StreamErrorException extends RuntimeException {
  public StreamErrorException(Throwable cause) {
    super(cause);
  }
}
