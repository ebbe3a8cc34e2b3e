package unnamed;

import android.view.View;

public final class BottomPaddingInsetsListener implements InsetsListener {
    @Override
    public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets) {
        // Zeroes the left, top and right padding; only the bottom follows the inset.
        view.setPadding(0, 0, 0, insets.insetsSource.insetsFor(519).bottom);
        return WindowInsets2.DEFAULT;
    }
}
