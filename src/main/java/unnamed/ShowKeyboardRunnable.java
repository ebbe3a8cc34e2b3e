/*
 * Runnable that focuses an EditTextView and shows the soft keyboard for it.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
  public final EditTextView editText;

  public ShowKeyboardRunnable(EditTextView editText) {
    this.editText = editText;
  }

  @Override
  public final void run() {
    EditTextView editText = this.editText;
    // If requestFocus returns false, for example on a view that cannot take focus, nothing else
    // happens; a missing input service also skips the call.
    if (editText.requestFocus()) {
      Context context = editText.getContext();
      InputMethodManager imm =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
      }
    }
  }
}
