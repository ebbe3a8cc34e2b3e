/*
 * Runnable that clears the view's focus and then asks the input method manager to hide the soft
 * keyboard for the view's window.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

/**
 * Task to clear focus and hide the input method.
 */
public final class HideKeyboardTask implements Runnable {

  public final EditTextView view;

  public HideKeyboardTask(EditTextView view) {
    this.view = view;
  }

  @Override
  public void run() {
    view.clearFocus();
    InputMethodManager imm = (InputMethodManager) view.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // A null token means the view has no window, so only the focus is cleared.
    IBinder windowToken = view.getWindowToken();
    if (imm != null && windowToken != null) {
      imm.hideSoftInputFromWindow(windowToken, 0);
    }
  }
}
