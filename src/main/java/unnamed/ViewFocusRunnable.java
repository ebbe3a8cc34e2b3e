/*
 * Focuses the view and asks for the soft keyboard right away when its window has focus. Otherwise
 * it hands the view to the FocusRequestListener and registers that listener, which defers both
 * steps until the window gains focus. With no listener, it tries immediately even without window
 * focus.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewFocusRunnable implements Runnable {
    public final View view;
    public final FocusRequestListener focusListener;

    public ViewFocusRunnable(View view, FocusRequestListener focusListener) {
        this.view = view;
        this.focusListener = focusListener;
    }

    @Override
    public void run() {
        String tag = EditableTextUtil.tag;
        if (!view.hasWindowFocus()
                && focusListener != null) {
            focusListener.view = view;
            view.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
        } else {
            view.requestFocus();

            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
