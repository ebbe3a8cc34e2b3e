/*
 * Declares a listener setter, an enabled check and refresh3, none of which has a body.
 */
package unnamed;

public interface StackHost {
  void setStackListener(ControllerHolder7 listener);
  boolean isStackEnabled();
  void refresh3();
}
