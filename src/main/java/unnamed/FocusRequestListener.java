/*
 * One-shot window-focus listener. When the window gains focus, it focuses the stored view and asks
 * the input method to show the soft keyboard. It then unregisters itself and clears the view.
 * ViewFocusRunnable sets the view and registers this listener when the view lacks window focus.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

final class FocusRequestListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public View view;

    public FocusRequestListener() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && this.view != null) {
            String tag = EditableTextUtil.tag;

            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        if (view != null) {
            // Always remove this listener after its first invocation.
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
            // Once view is cleared, any further callback does nothing.
            view = null;
        }
    }

    public FocusRequestListener(int ignored) {
    }
}
