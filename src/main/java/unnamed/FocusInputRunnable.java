/*
 * When run, gives focus to the edit text in the state's views and asks the input method service to
 * show the soft keyboard for it.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusInputRunnable implements Runnable {

    public final ZipInputState state;

    public FocusInputRunnable(ZipInputState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        // Assumes views is a TextInputViewsInfo; any other TextInputViews throws
        // ClassCastException.
        TextInputViewsInfo textInputViews = (TextInputViewsInfo) this.state.views;
        EditText userInputEditText = textInputViews.userInputEditText;
        userInputEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) userInputEditText.getContext().getSystemService("input_method");
        inputMethodManager.showSoftInput(userInputEditText, 1);
    }
}
