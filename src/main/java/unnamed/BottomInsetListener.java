/*
 * Sets the view's bottom padding to the bottom inset it reads and its other padding to zero,
 * returning the insets unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomInsetListener implements OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat inset) {
        int delta = inset.getInsets(519).bottom;
        view.setPadding(0, 0, 0, delta);
        return inset;
    }
}
