package unnamed;

import android.view.KeyEvent;

public final class KeyDispatchDelegate implements avt {
  public final jd delegate;

  /**
   * The delegate is stored as given, with no null check.
   */
  public KeyDispatchDelegate(jd delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean superDispatchKeyEvent(KeyEvent event) {
    throw null;
  }
}
