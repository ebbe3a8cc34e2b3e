package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard control for API levels below 30: hides the soft keyboard through the input method
 * manager. ImeWindowInsetsHider overrides hide for API 30 and above.
 */
class InsetsCompatBase extends ActionBase {
    private final View view;

    public InsetsCompatBase(View view) {
        this.view = view;
    }

    /**
     * A null view does nothing.
     */
    public void hide() {
        View view = this.view;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
