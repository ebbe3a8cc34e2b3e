package unnamed;

import android.view.View;

/**
 * Sets the view height to the top inset and returns EMPTY instead of passing the insets on.
 */
public final class BottomInsetHeightListener implements InsetsListener {
    @Override
    public final WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
        batd logger = MainActivityPeer.logger;
        WindowInsetsImpl impl = windowInsets.impl;
        view.getLayoutParams().height = impl.getInsetsForType(519).top;
        return WindowInsets2.EMPTY;
    }
}
