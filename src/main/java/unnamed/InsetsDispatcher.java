/*
 * Forwards window insets to a view through dispatchApplyWindowInsets and returns the insets the
 * view hierarchy reports back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

final class InsetsDispatcher {

    static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        final int CROSS_PROCESS_EXECUTOR_DEFAULT =
            WindowInsetsHolder.DEFAULT_INSETS;

        return view.dispatchApplyWindowInsets(insets);
    }
}
