/*
 * Runnable that clears focus from an EditTextView and then asks the input method manager to hide
 * the soft keyboard for its window.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardRunnable2 implements Runnable {
  public final EditTextView editText;

  public HideKeyboardRunnable2(EditTextView editText) {
    this.editText = editText;
  }

  @Override
  public final void run() {
    EditTextView editText = this.editText;
    editText.clearFocus();
    Context context = editText.getContext();
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    IBinder token = editText.getWindowToken();
    // Skipped when the service is unavailable or the view has no window token.
    if (imm != null && token != null) {
      imm.hideSoftInputFromWindow(token, 0);
    }
  }
}
