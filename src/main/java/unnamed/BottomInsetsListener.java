package unnamed;

import android.view.View;

public final class BottomInsetsListener implements InsetsListener {
    public final int bottomPadding;

    /**
     * The original padding is captured once, so repeated inset passes don't keep adding to it.
     */
    public BottomInsetsListener(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final WindowInsets2 onApplyInsets(View view, WindowInsets2 insets) {
        WindowInsetsImpl2 windowInsets = insets.impl;
        // Keeps the view's own bottom padding and adds the bottom inset on top of it.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), BaseBottomSheetDialogFragment2.DEFAULT_FLAG + bottomPadding + windowInsets.getInsetsForType(519).bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
