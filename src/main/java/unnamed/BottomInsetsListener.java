package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomInsetsListener implements OnApplyWindowInsetsListener {
    public final int bottomPadding;

    /**
     * The original padding is captured once, so repeated inset passes don't keep adding to it.
     */
    public BottomInsetsListener(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Keeps the view's own bottom padding and adds the bottom inset on top of it.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), BaseBottomSheetDialogFragment2.DEFAULT_FLAG + bottomPadding + insets.getInsets(519).bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
