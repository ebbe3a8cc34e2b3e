/*
 * Checked exception carrying a message and, optionally, its underlying cause.
 */
package unnamed;

public final class StoreException extends Exception {

  public StoreException(String message) {
    super(message);
  }

  public StoreException(String message, Throwable cause) {
    super(message, cause);
  }
}
