/*
 * Replaces the view's padding with only a bottom padding equal to the bottom inset of the
 * requested inset types, then reports the insets as consumed so they are not passed on to child
 * views.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

public final class BottomInsetsListener2 implements OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        view.setPadding(0, 0, 0, insets.getInsets(519).bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
