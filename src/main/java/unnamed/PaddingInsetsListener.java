package unnamed;

import android.view.View;

/**
 * Pads only the top, by the top inset, and sets all other padding to 0. The insets are passed on
 * unchanged.
 */
public final class PaddingInsetsListener implements InsetsListener {
    @Override
    public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
        view.setPadding(0, windowInsets.impl.getInsetsForType(519).top, 0, 0);
        return windowInsets;
    }
}
