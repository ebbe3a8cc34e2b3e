/*
 * Checked exception that carries an integer error code together with the cause it wraps.
 */
package unnamed;

public final class PlayerException extends Exception {
  public final int errorCode;

  public PlayerException(int n, Throwable t) {
    super(t);
    this.errorCode = n;
  }
}
