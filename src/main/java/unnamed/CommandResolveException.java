/*
 * Checked exception type with a no-message and a message constructor.
 */
package unnamed;

public final class CommandResolveException extends Exception {

  public CommandResolveException() {}

  public CommandResolveException(String str) {
    super(str);
  }
}
