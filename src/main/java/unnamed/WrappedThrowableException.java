/*
 * Checked exception that carries only a cause; ThrowableWrapFunction creates it.
 */
package unnamed;

public final class WrappedThrowableException extends Exception {
  public WrappedThrowableException(Throwable cause) {
    super(cause);
  }
}
