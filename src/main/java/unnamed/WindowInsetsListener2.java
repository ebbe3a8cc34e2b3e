/*
 * Sets the view's bottom padding to the bottom inset of the requested inset types and zeroes the
 * other sides, then returns CONSUMED so the insets are not passed further.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener2 implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        view.setPadding(0, 0, 0, windowInsets.getInsets(519).bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
