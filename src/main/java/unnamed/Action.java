/*
 * Callback with one method, perform(), taking no arguments and returning nothing.
 */
package unnamed;

public interface Action {
  void perform();
}
