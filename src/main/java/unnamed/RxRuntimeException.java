/*
 * Unchecked wrapper for a cause. The two-argument form adds the message "Rethrowing rx exception."
 * and ignores its byte array.
 */
package unnamed;

public final class RxRuntimeException extends RuntimeException {
  public RxRuntimeException(Throwable cause, byte[] unused) {
    super("Rethrowing rx exception.", cause);
  }

  public RxRuntimeException(Throwable cause) {
    super(cause);
  }
}
