/*
 * Holds one Exception in a public final field, with no other behavior.
 */
package unnamed;

public class WrappedException {
  public final Exception cause;

  public WrappedException(Exception e) {
    this.cause = e;
  }
}
