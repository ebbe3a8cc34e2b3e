/*
 * Static shims over framework View calls: c and b write and read the view's accessibility state
 * description, and a hands insets to dispatchApplyWindowInsets and returns the insets it yields.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

final class ViewApi30 {
    /**
     * View.setStateDescription and getStateDescription exist only from Android API level 30.
     */
    static void c(View view, CharSequence stateDescription) {
        view.setStateDescription(stateDescription);
    }

    static CharSequence b(View view) {
        return view.getStateDescription();
    }

    static WindowInsets a(View v, WindowInsets insets) {
        return v.dispatchApplyWindowInsets(insets);
    }
}
