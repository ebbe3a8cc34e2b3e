/*
 * Wraps an AppCompatDialog behind the KeyEventDispatcher.Component interface that androidx
 * key-event dispatching accepts.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class KeyDispatchDelegate implements KeyEventDispatcher.Component {
  /**
   * The dialog given to the constructor; it is kept as is and never replaced.
   */
  public final AppCompatDialog delegate;

  public KeyDispatchDelegate(AppCompatDialog delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean superDispatchKeyEvent(KeyEvent event) {
    throw null;
  }
}
