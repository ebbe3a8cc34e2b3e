/*
 * Callback with no arguments or result, run through perform().
 */
package unnamed;

public interface SyncAction {
  void perform();
}
