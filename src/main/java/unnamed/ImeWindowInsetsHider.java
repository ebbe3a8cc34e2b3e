/*
 * Hides the soft keyboard for a view. When the view has a WindowInsetsController, it registers an
 * ImeVisibilityListener over a fresh flag. If the flag is still false, it asks InputMethodManager
 * to hide the keyboard. It then removes the listener and hides the IME insets. Without a view or
 * controller it falls back to the superclass hide.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

final class ImeWindowInsetsHider extends InsetsCompatBase {
    private final View view;

    public ImeWindowInsetsHider(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController windowInsetsController;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }

        if (windowInsetsController != null) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            ImeVisibilityListener imeVisibilityListener = new ImeVisibilityListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(imeVisibilityListener);
            if (!atomicBoolean.get()) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            windowInsetsController.removeOnControllableInsetsChangedListener(imeVisibilityListener);
            // The IME insets are hidden whether or not the InputMethodManager call ran.
            windowInsetsController.hide(WindowInsets.Type.ime());
        } else {
            super.hide();
        }
    }
}
