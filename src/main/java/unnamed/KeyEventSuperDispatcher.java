/*
 * Declares a single call that takes a KeyEvent and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventSuperDispatcher {
  public boolean superDispatchKeyEvent(KeyEvent keyEvent);
}
