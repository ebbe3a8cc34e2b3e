/*
 * Replaces a view's padding with only the bottom inset of the given inset types, then reports the
 * insets as fully consumed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomPaddingInsetsListener implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Any left, top or right padding the view had is overwritten with 0.
        view.setPadding(0, 0, 0, insets.getInsets(519).bottom);
        // Returning CONSUMED stops the insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
