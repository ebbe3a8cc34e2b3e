/*
 * Runnable that focuses the view and, only if the focus request succeeds, asks the input method
 * manager to show the soft keyboard implicitly.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Task to request focus and show the input method.
 */
public final class ShowKeyboardTask implements Runnable {

  public final EditTextView view;

  public ShowKeyboardTask(EditTextView view) {
    this.view = view;
  }

  @Override
  public void run() {
    if (view.requestFocus()) {
      InputMethodManager imm = (InputMethodManager) view.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
      // If the service is missing, the keyboard is not shown, but the focus stays taken.
      if (imm != null) {
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
      }
    }
  }
}
