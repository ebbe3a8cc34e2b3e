package unnamed;

import android.view.View;

public final class WindowInsetsListener2 implements InsetsListener {
    @Override
    public final WindowInsets2 applyInsets(View view, WindowInsets2 windowInsets) {
        // Only the bottom padding follows the inset; left, top and right are set to 0.
        view.setPadding(0, 0, 0, windowInsets.impl.getInsets(519).bottom);
        return WindowInsets2.CONSUMED;
    }
}
